/*
 * Tests the view helpers against one GraphView: zoom slider, overview keys and marker, controller,
 * hover and delayed selection timers, action dispatch, child tracking, port drags, bounds, flag
 * commands, render delegation, set filters, interpolators and the translucent marker. The calls
 * list records callbacks in order.
 */
package app.routing.context;

import static org.junit.Assert.*;

import app.routing.geom.Coordinate;
import app.routing.model.Location;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.swing.JButton;
import javax.swing.JPanel;
import org.junit.Test;

public class ViewPartsTest {
	private final GraphView view = new GraphView();
	private final List<Object> calls = new ArrayList<>();

	@Test
	public void zoomSliderSetsTheZoomUnlessAdjustingAndFollowsTheView() {
		view.setZoom(2);
		ZoomControl control = new ZoomControl(view);
		// Zoom 2 gives round(100 × log10 2) = round(30.1) = 30.
		assertEquals(30, control.slider.getValue());
		// Slider 100 sets zoom 10^(100 / 100) = 10.
		control.slider.setValue(100);
		assertEquals(10, view.getZoom(), 1e-9);
		new ViewController(view).zoomTo(0.5);
		// A zoom set through the controller moves the slider, log10 0.5 ≈ -0.301 giving -30, and
		// the exact zoom 0.5 is kept rather than the rounded one.
		assertEquals(-30, control.slider.getValue());
		assertEquals(0.5, view.getZoom(), 0);
		view.setZoom(1e-3);
		// Zoom 0.001 gives -300, clamped to -200, and the clamped slider does not write zoom 0.01
		// back.
		assertEquals(List.of(-200, 1e-3), List.of(control.slider.getValue(), view.getZoom()));
		// With adjusting forced on, a slider move no longer changes the zoom.
		ZoomControl.setAdjusting(control, true);
		control.slider.setValue(-100);
		assertEquals(1e-3, view.getZoom(), 0);
	}

	private void press(Overview overview, int key) {
		// Sends the key straight to the overview's first key listener, so no focus is needed.
		overview.getKeyListeners()[0].keyPressed(new KeyEvent(overview, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void overviewKeysZoomAndMoveTheViewWhenAllowedAndItMarksTheVisibleArea() {
		view.setSize(800, 600);
		view.setZoom(2);
		Overview overview = new Overview(view);
		// Ignored until the client property allows keyboard navigation.
		press(overview, KeyEvent.VK_RIGHT);
		assertEquals(0, view.getCenter().getX(), 0);
		overview.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
		press(overview, KeyEvent.VK_RIGHT);
		press(overview, KeyEvent.VK_UP);
		// At zoom 2 the 800 by 600 view shows 400 by 300 world units, and each key moves half of
		// that: 200 right, then 150 up.
		assertEquals(List.of(200.0, -150.0), List.of(view.getCenter().getX(), view.getCenter().getY()));
		// Plus multiplies the zoom by 1.25, so 2 gives 2.5; two minus presses give 2.5 / 1.25 /
		// 1.25 = 1.6.
		press(overview, KeyEvent.VK_ADD);
		assertEquals(2.5, view.getZoom(), 1e-9);
		press(overview, KeyEvent.VK_SUBTRACT);
		press(overview, KeyEvent.VK_SUBTRACT);
		assertEquals(1.6, view.getZoom(), 1e-9);

		overview.setSize(100, 100);
		overview.paint(new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB).createGraphics());
		// The marker shows the visible area: at zoom 1.6 that is 500 by 375 around (200, -150), so
		// it starts at (-50, -337.5).
		assertEquals(new Rectangle2D.Double(-50, -337.5, 500, 375), TranslucentRectangle.boundsOf(overview.marker));
	}

	@Test
	public void viewControllerMovesAndZoomsItsView() {
		ViewController controller = new ViewController(view);
		controller.navigateTo(new Location(3, 4));
		controller.zoomTo(0.5);
		assertEquals(List.of(3.0, 4.0, 0.5), List.of(view.getCenter().getX(), view.getCenter().getY(), view.getZoom()));
	}

	@Test
	public void hoverHandsOverTheLastPointOnceThePointerRests() throws InterruptedException {
		LinkedBlockingQueue<Coordinate> points = new LinkedBlockingQueue<>();
		// Hover delay of 50 ms; of the two moves only the last point is expected, once.
		new HoverSupport(view, 50) {
			protected void hoverAt(Coordinate point) {
				points.add(point);
			}
		};
		view.setSize(100, 100);
		view.setZoom(2);
		view.setCenter(10, 10);
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_MOVED, 0, 0, 60, 50, 0, false));
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_MOVED, 0, 0, 70, 40, 0, false));
		Coordinate point = points.poll(5, TimeUnit.SECONDS);
		// Pixel (70, 40) in a 100 by 100 view at zoom 2 centered on (10, 10) maps to (10 + 20 / 2,
		// 10 - 10 / 2) = (20, 5).
		assertEquals(List.of(20.0, 5.0), List.of(point.getX(), point.getY()));
		// No second hand-over follows within 200 ms.
		assertNull(points.poll(200, TimeUnit.MILLISECONDS));
	}

	@Test
	public void delayedSelectionHandsOverTheLatestEventOfTheModeOnce() throws InterruptedException {
		Graph2D graph = new Graph2D();
		b.q.e first = graph.createNode(), second = graph.createNode();
		b.q.O edge = graph.createEdge(first, second);
		LinkedBlockingQueue<Graph2DSelectionEvent> events = new LinkedBlockingQueue<>();
		new DelayedSelectionSupport(graph, 1, 50) {
			protected void selectionChanged(Graph2DSelectionEvent event) {
				events.add(event);
			}
		};
		graph.setSelected(first, true);
		graph.setSelected(second, true);
		graph.setSelected(edge, true);
		// Three changes within the delay give one event, whose subject is the second node, not the
		// later edge.
		assertSame(second, events.poll(5, TimeUnit.SECONDS).getSubject());
		assertNull(events.poll(200, TimeUnit.MILLISECONDS));
	}

	@Test
	public void dispatchActionSendsCode1AndTheResolvedTarget() {
		ActionDispatcher dispatcher = new ActionDispatcher() {
			protected void dispatch(byte code, Object target) {
				calls.add(code);
				calls.add(target);
			}
		};
		dispatcher.getAction("go").actionPerformed(new ActionEvent("source", 0, "go"));
		// dispatch gets code 1 and the event's source as target; the action command is not passed
		// on.
		assertEquals(List.of((byte) 1, "source"), calls);
	}

	@Test
	public void componentTrackerFollowsTheContainersChildren() {
		JPanel panel = new JPanel();
		ComponentTracker tracker = new ComponentTracker(panel);
		JButton kept = new JButton(), removed = new JButton();
		panel.add(removed);
		panel.add(kept);
		panel.remove(removed);
		// The tracker's list follows adds and removals on the panel.
		assertEquals(List.of(kept), tracker.getChildren());
	}

	@Test
	public void portDragSetsTheOffsetFromTheOwningNodesCenter() {
		EdgeView edge = new EdgeView(new NodeView(0, 0, 20, 20), new NodeView(100, 0, 20, 20));
		// Source node centered at (10, 10): a horizontal drag by (5, 7) from (50, 50) keeps only
		// x, giving offset (55 - 10, 50 - 10) = (45, 40).
		new NodeDragHandler(edge.getSourcePort(), new app.geom.Point(50, 50), ConstrainedDragHandler.HORIZONTAL).dragBy(5, 7);
		EdgePort targetPort = new EdgePort(edge);
		// Target node centered at (110, 10): a vertical drag keeps only y, giving (50 - 110, 57 -
		// 10) = (-60, 47).
		new NodeDragHandler(targetPort, new app.geom.Point(50, 50), ConstrainedDragHandler.VERTICAL).dragBy(5, 7);
		assertEquals(List.of(45.0, 40.0, -60.0, 47.0), List.of(edge.getSourcePort().getOffsetX(),
				edge.getSourcePort().getOffsetY(), targetPort.getOffsetX(), targetPort.getOffsetY()));
	}

	@Test
	public void nodeBoundsFollowTheNodeView() {
		NodeView node = new NodeView(1, 2, 3, 4);
		NodeBounds bounds = new NodeBounds(node);
		node.setBounds(5, 6, 7, 8);
		// The bounds read the node view live, not a copy made at construction.
		assertEquals(new Rectangle2D.Double(5, 6, 7, 8), bounds.getBounds2D());
	}

	@Test
	public void flagCommandStepsSetTheFlag() {
		NodeItem item = calls::add;
		FlagCommand command = new FlagCommand(item, true);
		command.applyFirst();
		command.applySecond();
		new FlagCommand(item, true, false).applyFirst();
		// The two-argument command applies false then true; constructed with true, false, its
		// first step applies true.
		assertEquals(List.of(false, true, true), calls);
	}

	@Test
	public void renderDelegateForwardsToItsHost() {
		RenderModel model = new RenderModel() {};
		RenderHost host = new RenderHost(model) {
			public void render(Graphics2D graphics, EdgeItem item) {
				calls.add(item);
			}

			public void render(Graphics2D graphics, NodeItem item) {
				calls.add(item);
			}
		};
		RenderProvider provider = host.getRenderProvider();
		EdgeItem edge = new EdgeItem() {};
		NodeItem node = flag -> {};
		provider.render(null, edge);
		provider.render(null, node);
		assertSame(model, provider.getModel());
		// Both render overloads and getModel reach the host, even with a null graphics.
		assertEquals(List.of(edge, node), calls);
	}

	@Test
	public void setFilterAcceptsTheSetsMembers() {
		Set<Object> members = new HashSet<>(List.of("a"));
		app.util.Filter filter = new FilterFactory().createSetFilter(members);
		assertTrue(filter.accepts("a"));
		assertFalse(filter.accepts("b"));
		members.add("b");
		// The filter reads the set live, so a later add is accepted.
		assertTrue(filter.accepts("b"));
	}

	@Test
	public void interpolatorsMoveAndTurnTheShortWay() {
		app.geom.OrientedRectangle start = new app.geom.OrientedRectangle(0, 0, 10, 10);
		app.geom.OrientedRectangle end = new app.geom.OrientedRectangle(10, 20, 10, 10);
		end.setAngle(1.5 * Math.PI);
		ArcInterpolator arc = new ArcInterpolator(start, end);
		// Halfway, the anchor is midway at (5, 10) and the angle turns the short way from 0 toward
		// 1.5π, which equals -0.5π, reaching -0.25π.
		arc.interpolatePoint(0.5, 0.5);
		assertArrayEquals(new double[] {5, 10, -0.25 * Math.PI}, new double[] {arc.currentPoint.getAnchorX(),
				arc.currentPoint.getAnchorY(), arc.currentPoint.getAngle()}, 1e-9);
		arc.interpolatePoint(0, 1);
		// With factors 0 and 1 the anchor is the end's, and its up vector is expected to be (-1,
		// 0).
		assertArrayEquals(new double[] {10, 20, -1, 0}, new double[] {arc.currentPoint.getAnchorX(),
				arc.currentPoint.getAnchorY(), arc.currentPoint.getUpX(), arc.currentPoint.getUpY()}, 1e-9);

		LinearPointMapper line = new LinearPointMapper(null, new app.geom.Point(0, 0), new app.geom.Point(8, 4));
		line.interpolate(0.75, 0.25);
		// The second factor, 0.25, gives a quarter of the way from (0, 0) to (8, 4), which is (2,
		// 1).
		assertEquals(List.of(2.0, 1.0), List.of(line.currentX, line.currentY));
	}

	@Test
	public void translucentRectanglePaintsGreyAndRestoresTheColor() {
		BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.BLUE);
		TranslucentRectangle rectangle = new TranslucentRectangle(null);
		rectangle.setBounds(0, 0, 10, 10);
		rectangle.paint(g);
		Color painted = new Color(image.getRGB(5, 5), true);
		// Painted with alpha 100 in a grey whose red equals its blue; pixels outside stay 0 and
		// the graphics' color is restored.
		assertEquals(100, painted.getAlpha());
		assertEquals(100, painted.getRed(), 1);
		assertEquals(painted.getRed(), painted.getBlue());
		assertEquals(0, image.getRGB(15, 15));
		assertEquals(Color.BLUE, g.getColor());
	}
}
