/*
 * Turns one raw log line into a PaMessage and passes it on. The text is what follows the first
 * colon, the key is what sits inside the first parentheses or else the first braces, and the tail
 * is what follows the last closing brace; the start and end times are then stamped on. onMessage
 * parses the line, appends the message's string form plus a newline to outputStream when logPath
 * is set, and then hands the message to listener. The public fields must be set before onMessage
 * runs: listener is called on every parsed message, and outputStream is used whenever logPath is
 * non-null.
 */
package com.efs.sdk.pa.output;

import com.efs.sdk.pa.PAMsgListener;
import com.efs.sdk.pa.PaMessage;

import java.io.BufferedOutputStream;

/**
 * 日志解析实现类
 */
final class PaMessageWriter implements PaMessageHandler {

    /**
     * 输出文件路径，如果等于 null，则说明不需要输出到文件
     */
    public String logPath;

    /**
     * 输出 Buffer
     */
    public BufferedOutputStream outputStream;

    /**
     * 调试开关
     *
     */
    public boolean debugEnabled;

    /**
     * 消息回调监听
     *
     */
    public PAMsgListener listener;

    public PaMessageWriter() {
    }

    /**
     * 解析日志信息
     *
     * @param message PA 日志
     * @return PaMessage 结构化消息内容
     */
    private static PaMessage parseMessage(String message, long timeStart, long timeEnd) {
        if (null == message) {
            return null;
        }

        PaMessage paMessage = new PaMessage();

        try {
            // The text starts two characters past the first colon, so "a: hi" gives textPos 1 and
            // substring(3) is "hi"; a colon with nothing after that point leaves the text empty.
            int textPos = message.indexOf(":");
            if (textPos != -1 && (textPos + 2) < (message.length())) {
                paMessage.text = message.substring(textPos + 2, message.length());
            } else {
                paMessage.text = "";
            }

            // 标签在 () 或 {} 中
            String pageKey = "";
            // Parentheses win over braces. Only the first opening and first closing mark are used,
            // so "x)(y)" leaves the key empty because end is not after start.
            if (message.contains("(") && message.contains(")")) {
                int start = message.indexOf("(");
                int end = message.indexOf(")");
                if (start != -1 && end != -1 && (start + 1) < (message.length()) && end > start) {
                    pageKey = message.substring(start + 1, end);
                }
            } else if (message.contains("{") && message.contains("}")) {
                int start = message.indexOf("{");
                int end = message.indexOf("}");
                if (start != -1 && end != -1 && (start + 1) < (message.length()) && end > start) {
                    pageKey = message.substring(start + 1, end);
                }
            }
            paMessage.params = pageKey;

            //例子 10}xxxxxx
            if (message.contains("null") || !message.contains("}")) {
                // 含有 "null" 或没有 "}" 时没有尾部内容
                paMessage.tail = "";
            } else {
                // The tail uses the last brace rather than the first, so "a{1}b{2}cd" gives
                // lastPos 7 and a tail of "cd".
                int lastPos = message.lastIndexOf("}");
                if (lastPos != -1 && lastPos + 1 < message.length()) {
                    paMessage.tail = message.substring(lastPos + 1, message.length());
                } else {
                    paMessage.tail = "";
                }
            }

        } catch (Exception ignore) {
            // Any exception during parsing drops the whole message, because onMessage returns
            // early on null.
            return null;
        }

        paMessage.startTime = timeStart;
        paMessage.endTime = timeEnd;
        return paMessage;
    }

    @Override
    public final void onMessage(String message, long timeStart, long timeEnd) {
        PaMessage msg = parseMessage(message, timeStart, timeEnd);
        if (null == msg) {
            return;
        }

        if (debugEnabled) {
            msg.toString();
        }

        if (logPath != null) {
            try {
                // Write errors are swallowed. getBytes uses the platform default charset, and
                // nothing flushes the buffer here.
                this.outputStream.write((msg.toString() + "\n").getBytes());
            } catch (Exception ignore) {
            }
        }

        // listener has no null check, so it must be assigned before the first message arrives.
        this.listener.msg(msg);
    }
}
