package app.routing.context;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Map;

/**
 * Adapts one port realizer to contains, intersection and paint calls. Each call works on a new
 * realizer configured for the given owner.
 */
public class PortConfigurationAdapter implements aE, yP, BO {
   private final H port;
   private static final String TEMPORARY_KEY = "y.view.PortConfigurationAdapter.TEMPORARY";
   private static final String PORT_KEY = "y.view.PortConfigurationAdapter.PORT";
   private boolean selected;
   private final boolean hasContainsTest;
   private final boolean hasIntersectionTest;
   private final boolean hasPainter;
   private static final H defaultPort;
   static Class containsTestType;
   static Class intersectionTestType;
   static Class painterType;
   static Class defaultedType;

   public PortConfigurationAdapter(Map implementations) {
      // createPort adds a G5 entry to the caller's map when it has none, so the map passed in is
      // changed.
      this.port = createPort(implementations);
      Class type = containsTestType == null ? (containsTestType = loadClass("app.routing.context.ContainsTest")) : containsTestType;
      // These flags are fixed here, and entries added to the map later are not seen.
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

   public boolean b(GP portOwner, double x, double y) {
      // Each test throws IllegalStateException when its implementation was absent at construction.
      if (this.hasContainsTest) {
         return this.wrap(portOwner).b_26(x, y);
      } else {
         throw new IllegalStateException("No ContainsTest implementation");
      }
   }

   public void b(GP portOwner, Graphics2D g) {
      if (this.hasPainter) {
         H realizer = this.wrap(portOwner);
         // Painting replaces the selection state set by configure with one that also requires
         // GP.y(portOwner, g).
         realizer.q(this.getSelected() && GP.y(portOwner, g));
         realizer.paint(g);
      } else {
         throw new IllegalStateException("No Painter implementation.");
      }
   }

   public boolean b(GP portOwner, double x1, double y1, double x2, double y2, Point2D result) {
      if (this.hasIntersectionTest) {
         return this.wrap(portOwner).y(x1, y1, x2, y2, result);
      } else {
         throw new IllegalStateException("No IntersectionTest implementation.");
      }
   }

   public Color getLineColor() {
      return this.port.G_3();
   }

   /**
    * The setters change the shared port, so every later wrap sees the new values.
    */
   public void setLineColor(Color color) {
      this.port.b(color);
   }

   public Color getFillColor() {
      return this.port.h_4();
   }

   public void setFillColor(Color color) {
      this.port.G(color);
   }

   public Color getBorderColor() {
      return this.port.y_7();
   }

   public void setBorderColor(Color color) {
      this.port.h(color);
   }

   public BM getStyle() {
      return this.port.b_10();
   }

   public void setStyle(BM style) {
      this.port.b(style);
   }

   protected H configure(H template, GP portOwner) {
      // A new ConfiguredNodeRealizer per call keeps the owner stored under the PORT key, and the selection state, out
      // of the shared port.
      ConfiguredNodeRealizer realizer = new ConfiguredNodeRealizer(template);
      realizer.b("y.view.PortConfigurationAdapter.PORT", portOwner);
      realizer.h(GP.y(portOwner));
      realizer.q(this.getSelected() && portOwner.b_9());
      return realizer;
   }

   private H wrap(GP portOwner) {
      return this.configure(this.port, portOwner);
   }

   private static H createDefaultPort() {
      ConfiguredNodeRealizer realizer = new ConfiguredNodeRealizer();
      // The default template has zero size and no colors. The loop hands the entry at index 0 to b
      // until y_10() reports 0.
      realizer.h(0.0D, 0.0D);
      realizer.b((Color)null);
      realizer.G((Color)null);
      realizer.h((Color)null);

      while (realizer.y_10() > 0) {
         realizer.b(realizer.b_13(0));
      }

      return realizer;
   }

   private static H createPort(Map implementations) {
      Class type = defaultedType == null ? (defaultedType = loadClass("app.routing.context.G5")) : defaultedType;
      if (!containsInstance(type, implementations)) {
         type = defaultedType == null ? (defaultedType = loadClass("app.routing.context.G5")) : defaultedType;
         implementations.put(type, new Ms());
      }

      // Each adapter starts from a new ConfiguredNodeRealizer built from defaultPort.
      ConfiguredNodeRealizer realizer = new ConfiguredNodeRealizer(defaultPort);
      RealizerRegistry.applyNewRealizer(realizer, "y.view.PortConfigurationAdapter.TEMPORARY", implementations);
      return realizer;
   }

   /**
    * Returns false both when the type has no entry and when the entry is of another type, since
    * isInstance(null) is false.
    */
   private static boolean containsInstance(Class type, Map implementations) {
      Object implementation = implementations.get(type);
      return type.isInstance(implementation);
   }

   /**
    * The result is cached lazily in the static Class fields. A missing class becomes a
    * NoClassDefFoundError, which is an Error rather than a checked exception.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // Built once when the class loads, before any constructor runs.
      defaultPort = createDefaultPort();
   }
}
