/*
 * An empty final class with no fields, constructors or methods.
 */
package com.caltarix.hotelbooking.weather;

public final class MyApplication_ComponentTreeDeps {
}
