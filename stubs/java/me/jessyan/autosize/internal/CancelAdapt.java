// Stand-in for AndroidAutoSize (not served here): only the members this app calls.
package me.jessyan.autosize.internal;

/** Marker for screens that opt out of density adaptation (no adaptation is done here anyway). */
public interface CancelAdapt {
}
