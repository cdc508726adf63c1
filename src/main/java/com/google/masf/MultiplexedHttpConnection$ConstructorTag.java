package com.google.masf;

/**
 * Marker parameter type for the package-private exception constructors.
 */
final class MultiplexedHttpConnection$ConstructorTag { }
