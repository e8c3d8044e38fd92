// Stand-in for Firebase's InstanceIdResult (com.google.firebase:firebase-iid, not served by the
// registry): the push token of this app instance.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
