// Stand-in for Firebase's transport registrar: a builds the transport component from a container.
package com.google.firebase.datatransport;

import n6.v_2;

public final class TransportRegistrar {
    public final v_2 container;

    private TransportRegistrar(v_2 container) {
        this.container = container;
    }

    public static TransportRegistrar a(v_2 container) {
        return new TransportRegistrar(container);
    }
}
