/*
 * Wraps a source object with a shape, a kind byte and, optionally, a yf label and a V transform;
 * b() is answered by whichever shape is current.
 */
package app.placement;

import b.C.V;
import b.b.yf;

class Candidate implements b.C.n {
	static final byte
		KIND_NONE = 0,
		KIND_POINT = 1,
		KIND_LINE = 2,
		KIND_AREA = 3;
	
	private byte kind;
	private Object source;
	private b.C.n shape;
	private yf label;
	private V transform;
	
	Candidate(Object source, b.C.n shape, byte kind) {
		this.source = source;
		this.shape = shape;
		this.kind = kind;
		this.label = null;
	}
	
	/**
	 * The shape comes from label.b(), so label must not be null.
	 */
	Candidate(Object source, yf label, byte kind) {
		this.source = source;
		this.label = label;
		this.shape = label.b();
		this.kind = kind;
	}
	
	/**
	 * Runs the label constructor first, then replaces its shape with the transform's b().
	 */
	public Candidate(Object source, yf label, byte kind, V shape) {
		this(source, label, kind);
		this.transform = shape;
		this.shape = shape.b();
	}
	
	public Object getSource() {
		return source;
	}
	
	public b.C.n getShape() {
		return shape;
	}
	
	public byte getKind() {
		return kind;
	}
	
	public yf getLabel() {
		return label;
	}
	
	public b.C.e b() {
		return shape.b();
	}

	public V getTransform() {
		return transform;
	}
}
