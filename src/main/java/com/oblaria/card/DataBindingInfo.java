/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.oblaria.card;

public class DataBindingInfo {


}
