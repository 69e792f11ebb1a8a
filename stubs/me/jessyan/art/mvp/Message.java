/**
 * Stand-in for MVPArt's (modified fork) mvp.Message: a presenter's answer to one {@link IView}.
 * The screen obtains it with itself as target (and optional arguments in {@code objs}); the
 * presenter fills {@code what}/{@code obj}/{@code arg1} and calls {@link #handleMessageToTarget()},
 * which calls {@code target.handleMessage(this)}. A Message is not recycled, so a presenter may
 * answer several times through the same Message.
 */
package me.jessyan.art.mvp;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class Message {
    /** Which result this is; each presenter defines its own codes. */
    public int what;
    public int arg1;
    public int arg2;
    /** The result payload. */
    public Object obj;
    /** Arguments the screen passed to {@link #obtain(IView, Object[])}; presenters may write back into it. */
    public Object[] objs;

    private IView target;

    /** An empty message without target. */
    public Message() {
    }

    public static Message obtain(@NonNull IView target) {
        Message m = new Message();
        m.target = target;
        return m;
    }

    public static Message obtain(@NonNull IView target, Object[] objs) {
        Message m = obtain(target);
        m.objs = objs;
        return m;
    }

    public IView getTarget() {
        return target;
    }

    /** Delivers this message to its target's {@link IView#handleMessage(Message)}. */
    public void handleMessageToTarget() {
        if (target == null) {
            throw new IllegalStateException("Message has no target view to handle it (what=" + what + ")");
        }
        target.handleMessage(this);
    }

    @Override
    public String toString() {
        return "Message{what=" + what + ", arg1=" + arg1 + ", arg2=" + arg2 + ", obj=" + obj
                + ", objs=" + Arrays.toString(objs) + ", target=" + target + "}";
    }
}
