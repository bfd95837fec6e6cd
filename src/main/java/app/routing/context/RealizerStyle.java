package app.routing.context;

/**
 * The style of a realizer.
 */
public class RealizerStyle {}
