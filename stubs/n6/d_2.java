// Stand-in for Firebase's component factory: b builds a component from a container.
package n6;

public interface d_2 {
    Object b(v_2 container);
}
