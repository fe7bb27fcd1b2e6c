// Stand-in for Kotlin's compiled null check: f throws on null like a parameter check.
package wa;

public final class k_2 {
    public static void f(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
