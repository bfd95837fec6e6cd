/*
 * Adapts a map of implementations, keyed by class, into a port that can test containment, paint
 * itself and find intersections. The constructor builds one template realizer from the map and
 * records which of the three capabilities the map holds; a method whose capability is missing
 * throws IllegalStateException. Each call builds a new realizer from the template, centers it at
 * the owner's location, gives it the owner and the selection state, and delegates to it. The color
 * and style setters change the shared template, so they affect every later call.
 */
package app.routing.context;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Map;

public class PortConfigurationAdapter implements PortContainsTest, PortPainter, PortIntersectionTest {
   private final NodeRealizer port;
   private static final String TEMPORARY_KEY = "y.view.PortConfigurationAdapter.TEMPORARY";
   private static final String PORT_KEY = "y.view.PortConfigurationAdapter.PORT";
   /**
    * This starts false, so configure and paint mark nothing as selected until setSelected(true) is
    * called.
    */
   private boolean selected;
   private final boolean hasContainsTest;
   private final boolean hasIntersectionTest;
   private final boolean hasPainter;
   private static final NodeRealizer defaultPort;
   /**
    * These Class objects are loaded by name on first use and then kept for all adapters.
    */
   static Class containsTestType;
   static Class intersectionTestType;
   static Class painterType;
   static Class defaultedType;

   /**
    * The caller's map may be changed here: createPort adds an Ms under the G5 class when that key
    * holds no matching instance.
    */
   public PortConfigurationAdapter(Map implementations) {
      this.port = createPort(implementations);
      Class type = containsTestType == null ? (containsTestType = loadClass("app.routing.context.ContainsTest")) : containsTestType;
      this.hasContainsTest = containsInstance(type, implementations);
      type = intersectionTestType == null ? (intersectionTestType = loadClass("app.routing.context.IntersectionTest")) : intersectionTestType;
      this.hasIntersectionTest = containsInstance(type, implementations);
      type = painterType == null ? (painterType = loadClass("app.routing.context.NodePainter")) : painterType;
      this.hasPainter = containsInstance(type, implementations);
   }

   public boolean getSelected() {
      return this.selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public boolean contains(PortOwner portOwner, double x, double y) {
      if (this.hasContainsTest) {
         return this.wrap(portOwner).contains(x, y);
      } else {
         throw new IllegalStateException("No ContainsTest implementation");
      }
   }

   public void paint(PortOwner portOwner, Graphics2D g) {
      if (this.hasPainter) {
         NodeRealizer realizer = this.wrap(portOwner);
         // Painting replaces the selection state set by configure with one that also requires
         // PortOwner.isPaintedSelected(portOwner, g).
         realizer.setSelected(this.getSelected() && PortOwner.isPaintedSelected(portOwner, g));
         realizer.paint(g);
      } else {
         throw new IllegalStateException("No Painter implementation.");
      }
   }

   public boolean findIntersection(PortOwner portOwner, double x1, double y1, double x2, double y2, Point2D result) {
      if (this.hasIntersectionTest) {
         return this.wrap(portOwner).findIntersection(x1, y1, x2, y2, result);
      } else {
         throw new IllegalStateException("No IntersectionTest implementation.");
      }
   }

   public Color getLineColor() {
      return this.port.getLineColor();
   }

   public void setLineColor(Color color) {
      this.port.setLineColor(color);
   }

   public Color getFillColor() {
      return this.port.getFillColor();
   }

   public void setFillColor(Color color) {
      this.port.setFillColor(color);
   }

   public Color getBorderColor() {
      return this.port.getBorderColor();
   }

   public void setBorderColor(Color color) {
      this.port.setBorderColor(color);
   }

   public RealizerStyle getStyle() {
      return this.port.getStyle();
   }

   public void setStyle(RealizerStyle style) {
      this.port.setStyle(style);
   }

   protected NodeRealizer configure(NodeRealizer template, PortOwner portOwner) {
      // A new ConfiguredNodeRealizer per call keeps the owner stored under the PORT key, and the selection state, out
      // of the shared port.
      ConfiguredNodeRealizer realizer = new ConfiguredNodeRealizer(template);
      realizer.setProperty(PORT_KEY, portOwner);
      realizer.setCenter(PortOwner.getLocation(portOwner));
      // The realizer is selected only when both this adapter and the owner are selected.
      realizer.setSelected(this.getSelected() && portOwner.isSelected());
      return realizer;
   }

   private NodeRealizer wrap(PortOwner portOwner) {
      return this.configure(this.port, portOwner);
   }

   private static NodeRealizer createDefaultPort() {
      ConfiguredNodeRealizer realizer = new ConfiguredNodeRealizer();
      // The default template has zero size and no colors. The loop hands the label at index 0 to
      // removeLabel until labelCount() reports 0.
      realizer.setSize(0.0D, 0.0D);
      realizer.setLineColor(null);
      realizer.setFillColor(null);
      realizer.setBorderColor(null);

      while (realizer.labelCount() > 0) {
         realizer.removeLabel(realizer.getLabel(0));
      }

      return realizer;
   }

   private static NodeRealizer createPort(Map implementations) {
      // The put writes into the caller's map before applyNewRealizer reads it.
      Class type = defaultedType == null ? (defaultedType = loadClass("app.routing.context.G5")) : defaultedType;
      if (!containsInstance(type, implementations)) {
         type = defaultedType == null ? (defaultedType = loadClass("app.routing.context.G5")) : defaultedType;
         implementations.put(type, new Ms());
      }

      // Each adapter starts from a new ConfiguredNodeRealizer built from defaultPort.
      ConfiguredNodeRealizer realizer = new ConfiguredNodeRealizer(defaultPort);
      // applyNewRealizer receives the new copy, not defaultPort itself.
      RealizerRegistry.applyNewRealizer(realizer, TEMPORARY_KEY, implementations);
      return realizer;
   }

   private static boolean containsInstance(Class type, Map implementations) {
      Object implementation = implementations.get(type);
      // Returns false both for a missing key, since isInstance(null) is false, and for a value of
      // some other type.
      return type.isInstance(implementation);
   }

   static Class loadClass(String name) {
      try {
         // A missing class becomes a NoClassDefFoundError with the same message, so callers need
         // not catch a checked exception.
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // This runs at class initialization, so defaultPort exists before any constructor calls
      // createPort.
      defaultPort = createDefaultPort();
   }
}
