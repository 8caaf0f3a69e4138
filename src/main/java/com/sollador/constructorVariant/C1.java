/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.sollador.constructorVariant;

public class C1 {

}
