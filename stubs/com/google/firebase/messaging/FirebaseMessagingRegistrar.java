// Stand-in for Firebase's messaging registrar: a builds the messaging component from a container.
package com.google.firebase.messaging;

import n6.v_2;

public final class FirebaseMessagingRegistrar {
    public final v_2 container;

    private FirebaseMessagingRegistrar(v_2 container) {
        this.container = container;
    }

    public static FirebaseMessagingRegistrar a(v_2 container) {
        return new FirebaseMessagingRegistrar(container);
    }
}
