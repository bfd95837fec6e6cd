package app.routing.context;

/**
 * Configuration part of a <code>ConfiguredNodeRealizer</code>: edits it with the mouse.
 */
public interface MouseInputEditorProvider {}
