// Stand-in for the umeng "pa" performance SDK (not served by any registry): sink for raw log lines, implemented by PaMessageWriter, written from this project's calls.
package com.efs.sdk.pa.output;

interface PaMessageHandler {

    void onMessage(String message, long timeStart, long timeEnd);
}
