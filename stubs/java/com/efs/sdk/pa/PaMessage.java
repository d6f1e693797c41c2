// Stand-in for the umeng "pa" performance SDK (not served by any registry): one parsed log message, written from this project's calls.
package com.efs.sdk.pa;

public class PaMessage {

    public String text;
    public String params;
    public String tail;
    public long startTime;
    public long endTime;

    @Override
    public String toString() {
        return "PaMessage{text='" + text + "', params='" + params + "', tail='" + tail
                + "', startTime=" + startTime + ", endTime=" + endTime + "}";
    }
}
