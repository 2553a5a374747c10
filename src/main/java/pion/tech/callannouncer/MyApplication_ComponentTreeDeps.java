/*
 * An empty final class that declares no fields, methods or constructors.
 */
package pion.tech.callannouncer;

public final class MyApplication_ComponentTreeDeps {
}
