// Stand-in for the umeng "pa" performance SDK (not served by any registry): receiver of parsed messages, written from this project's calls.
package com.efs.sdk.pa;

public interface PAMsgListener {

    void msg(PaMessage message);
}
