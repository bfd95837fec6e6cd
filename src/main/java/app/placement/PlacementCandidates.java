package app.placement;

import b.C.V;
import b.b.I;
import b.b.G.M;
import b.b.br;
import b.b.hq;
import b.b.y1;
import b.b.y6;
import b.b.yI;
import b.b.yN;
import b.b.y_;

class PlacementCandidates {
	private static final I DEFAULT_BOX = new yI(0, 0, 30, 30);
	/**
	 * Probe shapes for isSimple. A strategy must reproduce each of them within 1.0.
	 */
	private static final V[] CANDIDATE_OFFSETS = 
		new V[] {new V(15, 5, 30, 10, 1, 0),
					new V(-15,-15,100,30, .5, .5),
					new V(50, 90, 40, 15, 0, -1)};
	
	/**
	 * Places <code>spec</code> at several positions along the borders
	 * of the <code>node</code>s bounding box. The distance between
	 * label and the node is defined by <code>margin</code>.
	 * 
	 * @param map the node realizer model
	 * @param node the node to place <code>spec</code> relative to
	 * @param spec the label to place
	 * @param margin the space left between the nodes bbox and <code>spec</code>
	 * @return a list containing <code>hq</code>s with possible 
	 * 	positions of <code>spec</code> relative to <code>node</code>
	 */
	private static b.q.G placeAlongBorder(
			final y_ map, 
			final b.q.e node, 
			y1 spec,
			double margin) {
		
		boolean flag = M.M_2;
		final b.q.G result = new b.q.G();
		final V shape = spec.b_8();
		final b.C.O size = spec.b_6();
		final br strategy = spec.b();
		final I nodeLabelBox = map.b_10(node);
		final b.C.e nodeBox = map.b_36(node);
		
		/* top & bottom */
		int nNodePlacements = maxCandidates(map);
		// Between 3 and maxCandidates positions per side. For example, width 120 with label width
		// 30 gives 4.
		int nPlacements = Math.min((int)Math.max(3.0, nodeBox.b_3/size.b_3), nNodePlacements);
		
		double xd, yd;
		
		// nPlacements is at least 3, so the divisor is never zero; e.g. (120-30)/3 = 30.
		final double xPlacementDincrement = (nodeBox.b_3-size.b_3)/(nPlacements-1);
		
		xd = nodeBox.G()-margin-size.y;
		yd = nodeBox.h();
		int i = 0;
		b.C.z pcTop, pcBottom;
		
		while (i < nPlacements) {
			pcTop = new b.C.z(xd, yd);
			V topShape = new V(shape);
			topShape.b(pcTop.y()+size.b_4()*.5, pcTop.b()+size.y()*.5);
			final Object tpState = (strategy == null) ? null : strategy.b(topShape, nodeLabelBox);
			result.add(new hq(topShape, tpState, spec, false));

			pcBottom = new b.C.z(nodeBox.G()+nodeBox.y+margin, yd);
			V bottomShape = new V(shape);
			bottomShape.b(pcBottom.y()+size.b_4()*.5, pcBottom.b()+size.y()*.5);
			final Object bpState = (strategy == null) ? null : strategy.b(bottomShape, nodeLabelBox);
			result.add(new hq(bottomShape, bpState, spec, false));
			
			yd += xPlacementDincrement;
			i++;
			if(flag) break;
		}
		
		/* left & right */
		
		nPlacements = Math.min((int)Math.max(3.0, nodeBox.y/size.y+2f), 15);
		
		// For example, (40+10)/5 = 10, so the positions span the box height plus one label height.
		final double yPlacementDincrement = (nodeBox.y+size.y)/(nPlacements-1);
		
		xd = nodeBox.h()-margin-size.b_3;
		yd = nodeBox.G()-size.y;
		b.C.z pcLeft, pcRight;
		
		for (int i2 = 0; i2 < nPlacements; i2++) {
			pcLeft = new b.C.z(yd, xd);
			V leftShape = new V(shape);
			leftShape.b(pcLeft.y()+size.b_4()*.5, pcLeft.b()+size.y()*.5);
			final Object lpState = (strategy == null) ? null : strategy.b(leftShape, nodeLabelBox);
			result.add(new hq(leftShape, lpState, spec, false));

			pcRight = new b.C.z(yd, nodeBox.h()+nodeBox.b_3+margin);
			V rightShape = new V(shape);
			rightShape.b(pcRight.y()+size.b_4()*.5, pcRight.b()+size.y()*.5);
			final Object rpState = (strategy == null) ? null : strategy.b(rightShape, nodeLabelBox);
			final hq rp = new hq(rightShape, rpState, spec, false);
			if(flag) return result;
			result.add(rp);
			
			yd += yPlacementDincrement;
			if(flag) break;
		}
		
		return result;
	}
	
	/**
	 * Places <code>spec</code> along the borders of the nodes bounding box
	 * with a margin of 4.
	 * 
	 * @param map the node realizer model
	 * @param node the node to place <code>spec</code> relative to
	 * @param spec the label to place
	 * @return a list containing {@link hq}s with possible 
	 * 	positions of <code>spec</code> relative to <code>node</code>
	 */
	private static b.q.G placeDefault(
			final y_ map, 
			final b.q.e node, 
			y1 spec) {
		return placeAlongBorder(map, node, spec, 4.0);
	}
	
	private static b.q.G placeWithStrategy(
			final y_ map, 
			final b.q.e node, 
			y1 spec, 
			br strategy) {
		
		final I nodeLabelBox = map.b_10(node);
		// Simple strategies, meaning yN or ones that pass the probe test, fall back to border
		// placement with margin 4.
		if (strategy != null && !isSimple(strategy)) {
			return strategy.b(spec, nodeLabelBox);
		} else {
			return placeDefault(map, node, spec);
		}
	}
	
	static b.q.G placeCandidates(
			final y_ map, 
			final b.q.e node, 
			y1 spec,
			br strategy, 
			boolean fromAttributedDataOnly) {
			
		
		boolean flag = M.M_2;
		final b.q.G result = new b.q.G();
		final I nodeLabelBox = map.b_10(node);
		final br defaultStrategy = spec.b();
		// A stored state wins. Otherwise the default strategy's own state is used.
		final Object defaultState =
			(spec.b_9() == null && defaultStrategy != null) ? defaultStrategy.b_4()
								: spec.b_9();
		// Without a default strategy, the spec's shape is used as is.
		final V defaultShape =
			(defaultStrategy == null) ? spec.b_8()
									: defaultStrategy.b(
									spec.b_8().b_5(), nodeLabelBox, defaultState);

		// With the flag clear, only the current placement is returned.
		if (fromAttributedDataOnly) {
			result.add(new hq(defaultShape, defaultState, spec, false));
			if(!flag) return result;
		}
		// A different strategy generates candidates in its own terms. Each candidate is then
		// converted back to the default strategy by relocate.
		if (strategy != null && strategy != defaultStrategy) {
			// label has a custom model strategy. 
			final Object searchState = strategy.b(defaultShape, nodeLabelBox);
			final y1 searchSpec = createState(spec.b_8(), strategy, searchState);
			b.q.t cit = placeWithStrategy(map, node, searchSpec, strategy).b_8();
			while (cit.b_7()) {
				final hq pos = (hq) cit.b_5();
				if(flag) return result;
				result.add(relocate(pos, spec, defaultStrategy, nodeLabelBox));
				cit.G();
				if(flag) break;
			}
			
		} else {
			result.addAll(placeWithStrategy(map, node, spec, defaultStrategy));
		}
		
		return result;
	}
	
	/**
	 * Expresses the candidate's shape as a state of strategy, then rebuilds the shape from that
	 * state. Without a strategy, the shape is kept and the state is null.
	 */
	private static hq relocate(final hq cl, y1 spec, br strategy, I nBox) {
		final Object state = (strategy == null) ? null : strategy.b(cl.b_8(), nBox);
		final V shape = (strategy == null) ? cl.b_8() : strategy.b(cl.b_8().b_5(), nBox, state);
		
		return new hq(shape, state, spec, false);
	}
	
	private static y1 createState(V shape, br strategy, Object strategyState) {
		final y6 searchSpec = new y6();
		searchSpec.b(strategy);
		searchSpec.b(strategyState);
		searchSpec.b(shape);
		return searchSpec;
	}
	
	/**
	 * The first probe that does not round-trip ends the test with false.
	 */
	private static boolean isSimple(br strategy) {
		boolean flag = M.M_2;
		
		if (strategy instanceof yN) {
			return true;
		}
		
		boolean result = true;
		int i = 0;
		
		
		while(i < CANDIDATE_OFFSETS.length) {
			Object state = strategy.b(CANDIDATE_OFFSETS[i], DEFAULT_BOX);
			V shape = strategy.b(CANDIDATE_OFFSETS[i].b_5(), DEFAULT_BOX, state);
			result = V.b(CANDIDATE_OFFSETS[i], shape, 1.0);
	
			if(flag) return result;
			if(!result) 
				return false;
			
			i++;
			if(flag) break;
		}
		
		return result;
	}
	
	private PlacementCandidates() {
	}
	
	/**
	 * Gives 5 when y_7() is above 500, 10 when it is above 100, and 15 otherwise.
	 */
	private static int maxCandidates(y_ map) {
		return (map.y_7() > 100) 
			   ? ((map.y_7() > 500) ? 5 : 10) 
			   : 15;
	}
}
