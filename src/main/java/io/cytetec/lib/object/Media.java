/*
 * Declares an empty public class with no fields or methods.
 */
package io.cytetec.lib.object;

public class Media {

}
