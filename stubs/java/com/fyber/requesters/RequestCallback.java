// Stand-in for the Fyber ad SDK (not the real SDK): it requests nothing.
package com.fyber.requesters;

public interface RequestCallback {
}
