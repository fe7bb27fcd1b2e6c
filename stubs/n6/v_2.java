// Stand-in for Firebase's component container that factories build from.
package n6;

public interface v_2 {
}
