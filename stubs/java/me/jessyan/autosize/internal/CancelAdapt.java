// Stand-in for AndroidAutoSize (not served by any registry): marker for activities whose density AutoSize leaves alone, written from this project's calls.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
