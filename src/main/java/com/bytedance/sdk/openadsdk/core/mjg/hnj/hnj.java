/*
 * Abstract base for a video controller that keeps the current surface, either a SurfaceHolder or a
 * SurfaceTexture, and hands it to the object in dkl_3 and the layout in dse. Surface callbacks set
 * orl. Work passed to hnj(Runnable) before the surface and layout are ready waits in bug until
 * xn() drains it. Seek-bar, mute, fullscreen and action callbacks are turned into calls on dkl_3
 * and dse. Several methods fill an fc_2.hnj builder from the position getters and pass it to
 * static reporting helpers. Cross-thread work is posted through qor_3, a handler on the main
 * looper.
 */
package com.bytedance.sdk.openadsdk.core.mjg.hnj;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.hnj.hnj.hnj.gjv.qor;
import com.bykv.vk.openvk.hnj.hnj.hnj.hnj_2;
import com.bytedance.sdk.component.utils.xyo;
import com.bytedance.sdk.openadsdk.core.mjg.hn.sk;
import com.bytedance.sdk.openadsdk.core.model.as;
import com.bytedance.sdk.openadsdk.core.oj;
import com.bytedance.sdk.openadsdk.core.orl.dkl;
import com.bytedance.sdk.openadsdk.core.widget.apu;
import com.bytedance.sdk.openadsdk.gjv.dse;
import com.bytedance.sdk.openadsdk.gjv.sk.hn.fc_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract, so subclasses supply members such as hnj(boolean, int) and the no-argument gjv() and
 * qor(), which this class calls; hnj(Message) does nothing here, so messages sent to qor_3 are
 * ignored unless a subclass handles them.
 */
public abstract class hnj implements qor, xyo.hnj, com.bytedance.sdk.openadsdk.core.mjg.hn.hnj {
    protected com.bytedance.sdk.openadsdk.core.mjg.hnj.hn as;
    protected com.bytedance.sdk.openadsdk.core.mjg.gjv.qor dkl_3;
    protected boolean do__2;
    protected sk dse;
    protected boolean eum;
    protected SurfaceHolder gjv;
    protected long gm;
    protected boolean hqh;
    protected boolean jip_2;
    protected long nyv;
    protected SurfaceTexture sk_3;
    /**
     * Held weakly so the controller does not keep the fullscreen listener reachable; it is read
     * only when fullscreen is toggled in hn(videoView, view, reverse, fromUser).
     */
    protected WeakReference<qor.hn> tgn_2;
    /**
     * Seek target in the duration's units, set from a seek-bar percentage and used when the seek
     * is committed.
     */
    private long ua;
    protected dkl vf;
    protected qor.hnj xyo;
    /**
     * The constructor appends hashCode(), so each instance gets its own tag.
     */
    protected String hnj_3 = "TTAD.VideoController";
    protected final int hn_3;
    /**
     * Built on the main looper with this instance as its callback; apu() and the mute path post
     * work through it.
     */
    protected final xyo qor_3;
    /**
     * ojm_3 is the last position set by hn(long) or sk(long); ta keeps the largest such position
     * seen and feeds the static helper in ta().
     */
    protected long ojm_3;
    protected long ta;
    /**
     * Runnables waiting for a surface; hnj(Runnable) adds to it and xn() runs and empties it.
     */
    protected final List<Runnable> bug;
    /**
     * True between a surface-created callback and the matching destroyed callback.
     */
    protected boolean orl;
    protected boolean mjg;
    protected boolean fc;
    protected boolean uua;
    protected boolean oj_2;
    protected boolean xn;
    /**
     * Set once by hnj(dse); hn() sends the pause report only after it is set.
     */
    protected AtomicBoolean apu_2;
    protected boolean wu;
    /**
     * Set true by every report-building method before it fills its builder.
     */
    protected boolean pty;
    protected Runnable ul;
    private long fvt;
    private boolean orp;
    /**
     * Divisor applied to ojm() in the reports; it starts at 1, and setting it to 0 through hn(int)
     * makes those integer divisions throw ArithmeticException.
     */
    private int sq_2;
    /**
     * One-shot flag so the 30% report in hnj(long, long) fires at most once per instance.
     */
    private final AtomicBoolean jbd_2;
    protected final as aq;
    protected final Context dnm;
    protected final ViewGroup tu;

    public hnj(Context context, as adModel, ViewGroup container) {
        hn_3 = 100;
        qor_3 = new xyo(Looper.getMainLooper(), this);
        ojm_3 = 0L;
        ta = 0L;
        bug = new ArrayList<>();
        orl = false;
        mjg = false;
        fc = true;
        uua = false;
        oj_2 = false;
        xn = false;
        apu_2 = new AtomicBoolean(false);
        wu = true;
        pty = false;
        // The task kept in ul only calls apu(), so running it dispatches dkl_3.ta() to the front
        // of the main queue.
        ul = new Runnable() {
            @Override
            public void run() {
                boolean surfaceReady = hnj.this.orl;
                hnj.this.apu();
            }
        };
        fvt = 0L;
        orp = true;
        sq_2 = 1;
        jbd_2 = new AtomicBoolean(false);
        this.aq = adModel;
        this.dnm = context;
        this.tu = container;
        hnj_3 = hnj_3 + hashCode();
    }

    /**
     * Decides which surface type oj() rebinds: true only when dse exists and dse.orl() is a
     * com.bykv.vk.openvk.hnj.hnj.hnj.dkl.gjv, otherwise the SurfaceHolder path is used.
     */
    private boolean jip() {
        sk layout = dse;
        if (layout != null) {
            return layout.orl() instanceof com.bykv.vk.openvk.hnj.hnj.hnj.dkl.gjv;
        }
        return false;
    }

    // Resets the layout's progress and controls before a seek.
    private void ua() {
        // Only reached from hnj(long, boolean) when its reset flag is true, just before dkl_3 is
        // asked to seek.
        sk layout = dse;
        if (layout != null) {
            layout.gjv(0);
            dse.hnj(false, false);
            dse.qor(false);
            dse.sk();
            dse.dse();
        }
    }

    public void apu() {
        // postAtFrontOfQueue puts this ahead of messages already queued on the main thread; dkl_3
        // is null-checked when the task runs, not when it is posted.
        qor_3.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                hnj controller = hnj.this;
                if (controller.dkl_3 != null) {
                    boolean surfaceReady = controller.orl;
                    hnj.this.dkl_3.ta();
                }
            }
        });
    }

    @Override
    public final int aq() {
        // Returns 0 when dkl_3 is null, so callers never need their own null check.
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        if (player == null) {
            return 0;
        }
        return player.jip();
    }

    public boolean as() {
        return uua;
    }

    @Override
    public com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn bug() {
        return eum();
    }

    @Override
    public long dkl() {
        return ojm_3;
    }

    @Override
    public hnj_2 dnm() {
        return dkl_3;
    }

    public boolean do__2() {
        return jip_2;
    }

    @Override
    public final long dse() {
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        if (player == null) {
            return 0L;
        }
        return player.fc();
    }

    public final sk eum() {
        return dse;
    }

    @Override
    public final void gjv(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, View view) {
        // In fullscreen this leaves it by clearing xn, giving the container back through
        // dse.hn(tu) and requesting orientation 1; otherwise it delegates to hnj(true, 3).
        if (xn) {
            qor(false);
            sk layout = dse;
            if (layout != null) {
                layout.hn(tu);
            }
            hnj(1);
            return;
        }
        hnj(true, 3);
    }

    /**
     * Adds the stored offset ojm_3 to the value from dse(); for example ojm_3 = 5000 and dse() =
     * 2000 give 7000, and with no dkl_3 only the offset remains.
     */
    public final long gm() {
        return dkl() + dse();
    }

    public final void hn(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, View view, boolean reverse, boolean fromUser) {
        // xn is flipped first, so the branches below act on the new state; with a non-Activity
        // context only the flag changes and neither orientation, layout nor listener is touched.
        qor(!xn);
        Context context = this.dnm;
        if (context != null && context instanceof Activity) {
            if (xn) {
                // Entering fullscreen requests 8 when reverse is set and 0 otherwise, and both of
                // these make hnj(int) set FLAG_FULLSCREEN.
                hnj(reverse ? 8 : 0);
                sk layout = dse;
                if (layout != null) {
                    layout.hnj(tu);
                    dse.qor(false);
                }
            } else {
                hnj(1);
                sk layout = dse;
                if (layout != null) {
                    layout.hn(tu);
                    dse.qor(false);
                }
            }
            qor.hn listener = tgn_2 != null ? tgn_2.get() : null;
            if (listener != null) {
                listener.hnj(xn);
            }
        }
    }

    public final void hnj(dse callback) {
        // compareAndSet lets only the first call through, so a repeated call sends nothing and
        // does not notify vf again.
        if (!this.apu_2.compareAndSet(false, true)) {
            return;
        }
        pty = true;
        dkl listener = this.vf;
        if (listener != null) {
            listener.hnj(ojm(), do__2());
        }
        fc_2.hnj builder = new fc_2.hnj();
        builder.hnj(tu());
        builder.gjv(ojm());
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        // The third builder value is false when dkl_3 is null.
        builder.hn(player != null && player.mjg());
        com.bytedance.sdk.openadsdk.gjv.sk.hnj.hnj.hnj(oj.hnj(), dse, builder, callback);
    }

    public final void hqh() {
        pty = true;
        fc_2.hnj builder = new fc_2.hnj();
        builder.hn(dkl());
        // The position is divided by sq_2; for example ojm() = 30000 with sq_2 = 1000 gives 30,
        // and with the default 1 it is unchanged.
        builder.gjv(ojm() / pty());
        builder.qor(dse());
        builder.hnj(uua());
        com.bytedance.sdk.openadsdk.gjv.sk.hnj.hnj.hnj(dse, builder);
    }

    @Override
    public final boolean mjg() {
        return do__2;
    }

    public final void nyv() {
        pty = true;
        com.bytedance.sdk.openadsdk.gjv.sk.hnj.hnj.hnj(aq, dse, as);
    }

    public void oj() {
        if (dkl_3 != null) {
            // Rebinding happens only when the stored surface differs from the one dkl_3 already
            // holds, so a repeated call does not reset the same surface.
            if (jip()) {
                SurfaceTexture texture = this.sk_3;
                if (texture != null && texture != dkl_3.apu()) {
                    dkl_3.hnj(this.sk_3);
                    return;
                }
            } else {
                SurfaceHolder holder = gjv;
                if (holder != null && holder != dkl_3.xn()) {
                    dkl_3.hnj(gjv);
                }
            }
        }
    }

    @Override
    public final long ojm() {
        com.bytedance.sdk.openadsdk.core.mjg.gjv.qor player = this.dkl_3;
        if (player == null) {
            return 0L;
        }
        return player.uua();
    }

    @Override
    public boolean orl() {
        return mjg;
    }

    public int pty() {
        return sq_2;
    }

    @Override
    public final void qor(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, View view) {
        sk layout = dse;
        if (layout != null) {
            layout.ojm();
        }
        hnj(true, 3);
    }

    public final void sk(long position) {
        this.ojm_3 = position;
        // ta only grows, so seeking backwards leaves the furthest position reached in place.
        ta = Math.max(ta, position);
        sk layout = dse;
        if (layout != null) {
            layout.hnj();
        }
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        if (player != null) {
            // The seek is started with the current mute state held in jip_2.
            player.hnj(true, this.ojm_3, jip_2);
        }
    }

    @Override
    public final int ta() {
        // ta (furthest position) and gm (duration) are combined by a static helper to give the
        // returned int.
        return com.bykv.vk.openvk.hnj.hnj.hn.gjv.hnj.hnj(ta, gm);
    }

    public final boolean tgn() {
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        // Also true when dkl_3 is null.
        return player == null || player.hn();
    }

    public boolean tu() {
        return orp;
    }

    public final void ul() {
        com.bytedance.sdk.openadsdk.gjv.hnj.hn.hnj(com.bytedance.sdk.openadsdk.do_.hnj_2.hnj(aq.tb(), true, aq), 5,
                aq.sp());
    }

    public long uua() {
        return nyv;
    }

    public final void vf() {
        pty = true;
        fc_2.hnj builder = new fc_2.hnj();
        builder.hn(dkl());
        builder.gjv(ojm() / pty());
        builder.qor(dse());
        com.bytedance.sdk.openadsdk.gjv.sk.hnj.hnj.hn(eum(), builder);
    }

    public boolean wu() {
        return fc;
    }

    // Runs the tasks queued while no surface was available.
    public void xn() {
        if (bug.isEmpty()) {
            return;
        }
        // The list is copied first, so a task that queues more work through hn(Runnable) does not
        // break the loop; the clear() afterwards removes those new entries as well.
        ArrayList<Runnable> tasks = new ArrayList<>(bug);
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            tasks.get(i).run();
        }
        bug.clear();
    }

    public final boolean xyo() {
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        return player != null && player.dkl();
    }

    public void qor(boolean fullScreen) {
        this.xn = fullScreen;
    }

    public void qor(long time) {
        this.fvt = time;
    }

    /**
     * dse is used without a null check; the result decides whether the layout is reset before a
     * committed seek.
     */
    private boolean qor(int progress) {
        return dse.hn(progress);
    }

    public final void gjv(boolean enabled) {
        this.orp = enabled;
    }

    public void gjv(long duration) {
        this.gm = duration;
    }

    @Override
    public final void sk(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, View view) {
        hnj(videoView, view, false);
    }

    public void sk(boolean enabled) {
        this.wu = enabled;
    }

    public void hnj(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, View view, boolean fromUser) {}

    public void hnj(qor.gjv callback) {}

    @Override
    public boolean hnj(com.bykv.vk.openvk.hnj.hnj.hnj.qor.qor model) {
        return false;
    }

    public void hnj(Runnable runnable) {
        // Runs at once only when dse.wu() is true and a surface is live (orl); otherwise it is
        // queued until a surface callback calls xn().
        if (dse.wu() && orl) {
            runnable.run();
            return;
        }
        hn(runnable);
    }

    @Override
    public void hnj(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, SurfaceHolder holder) {
        orl = true;
        gjv = holder;
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        // With no dkl_3 the holder is stored but the queue is not drained, so queued tasks wait
        // for a later callback.
        if (player == null) {
            return;
        }
        player.hnj(holder);
        xn();
    }

    @Override
    public void hnj(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, SurfaceTexture texture) {
        orl = true;
        this.sk_3 = texture;
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        if (player != null) {
            player.hnj(texture);
            this.dkl_3.hnj(orl);
        }
        // Unlike the holder path, the queue is drained here even when dkl_3 is null.
        xn();
    }

    public void hn(Runnable runnable) {
        bug.add(runnable);
    }

    @Override
    public void hn(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, SurfaceHolder holder) {
        // Destroying a holder clears the stored holder but leaves the queue untouched, while the
        // SurfaceTexture version below drains it.
        orl = false;
        gjv = null;
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        if (player != null) {
            player.hnj(false);
        }
    }

    @Override
    public void hn(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, SurfaceTexture texture) {
        orl = false;
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        if (player != null) {
            player.hnj(false);
        }
        sk_3 = null;
        xn();
    }

    /**
     * fc also makes hnj(videoView, view, refresh, animate) call hn() first, and with fc true its
     * refresh branch is skipped.
     */
    public void hnj(boolean enabled) {
        this.fc = enabled;
        sk layout = dse;
        if (layout != null) {
            layout.gjv(enabled);
        }
    }

    @Override
    public final void hnj(boolean muted, String reason) {
        // jip_2 is stored even when dkl_3 is null, so the later sk(long) seek starts with this
        // state; the report is sent only when dkl_3 exists.
        jip_2 = muted;
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        if (player != null) {
            player.hn(muted);
            com.bytedance.sdk.openadsdk.gjv.sk.hnj.hnj.hnj(dse, muted, reason);
        }
        if (vf != null) {
            // When the static check returns true, vf is told directly; otherwise the call is
            // posted to qor_3 so it runs on the main looper.
            if (com.bykv.vk.openvk.hnj.hnj.hn.hn.hnj.hnj()) {
                vf.hnj(muted);
                return;
            }
            qor_3.post(new Runnable() {
                @Override
                public void run() {
                    hnj.this.vf.hnj(muted);
                }
            });
        }
    }

    public final void hn(boolean value) {
        this.mjg = value;
    }

    public void hn(com.bykv.vk.openvk.hnj.hnj.hnj.qor.qor model) {
        // The model must be a com.bytedance.sdk.openadsdk.core.mjg.hnj.hn or the cast throws
        // ClassCastException; it is stored in the field as and supplies the mute state.
        jip_2 = (as = (com.bytedance.sdk.openadsdk.core.mjg.hnj.hn) model).dnm();
        model.gjv(String.valueOf(aq.atw()));
    }

    @Override
    public final void hn(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, View view) {
        hn(videoView, view, false, false);
    }

    public void hn(long position) {
        this.ojm_3 = position;
        ta = Math.max(ta, position);
    }

    public final void hnj(qor.hn listener) {
        tgn_2 = new WeakReference<>(listener);
    }

    @Override
    public final void hn(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, int progress) {
        sk layout = dse;
        if (layout != null) {
            layout.dkl();
        }
    }

    public final void hnj(int orientation) {
        Context context = this.dnm;
        if (context != null) {
            // 0 and 8 are the landscape and reverse-landscape request values. Any other
            // orientation clears FLAG_FULLSCREEN (1024), and those two set it. A non-Activity
            // context changes nothing.
            int landscape = orientation != 0 && orientation != 8 ? 0 : 1;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                try {
                    activity.setRequestedOrientation(orientation);
                } catch (Throwable e) {}
                if (landscape == 1) {
                    activity.getWindow().setFlags(1024, 1024);
                    return;
                }
                activity.getWindow().clearFlags(1024);
                return;
            }
        }
    }

    public final void hn(dse callback) {
        pty = true;
        fc_2.hnj builder = new fc_2.hnj();
        builder.hn(dkl());
        // The builder gets the offset, the position divided by sq_2, dse(), aq(), uua() and the
        // hqh flag set by hnj(SurfaceTexture).
        builder.gjv(ojm() / pty());
        builder.qor(dse());
        builder.gjv(aq());
        builder.hnj(uua());
        builder.qor(hqh);
        com.bytedance.sdk.openadsdk.gjv.sk.hnj.hnj.hn(dse, builder, callback);
    }

    @Override
    public final void hnj(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, View view, boolean refresh, boolean animate) {
        if (fc) {
            hn();
        }
        // When fc is false, refresh is true and tgn() is false, the layout is updated from the
        // negation of xyo() and the animate flag before dse.dkl() runs.
        if (refresh && !fc && !tgn()) {
            dse.hn(!xyo(), false);
            dse.hnj(animate, true, false);
        }
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        // When dkl_3 reports dkl() as true, dse.sk() is also called after dse.dkl().
        if (player != null && player.dkl()) {
            dse.dkl();
            dse.sk();
            return;
        }
        dse.dkl();
    }

    public void hn(int divisor) {
        this.sq_2 = divisor;
    }

    @Override
    public final void hn() {
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        if (player != null) {
            player.dnm();
        }
        // After calling dnm() on dkl_3, the report is sent only if eum is false and hnj(dse) has
        // already run.
        if (!eum && apu_2.get()) {
            hqh();
        }
    }

    @Override
    public final void hnj(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, int progress, boolean fromUser) {
        if (dnm != null) {
            long duration = this.gm;
            // Converts a 0–100 percentage into a position: progress 25 with gm = 60000 gives
            // 15000, and a duration of 0 or less stores 0 instead.
            long position = (long) (progress * duration * 1.0F / 100.0F);
            if (duration > 0L) {
                ua = (int) position;
            } else {
                ua = 0L;
            }
            sk layout = dse;
            if (layout != null) {
                // Only updates the layout's display; the seek itself happens when the seek-bar
                // callback below commits ua.
                layout.hnj(ua);
            }
        }
    }

    @Override
    public final void hnj(com.bykv.vk.openvk.hnj.hnj.hnj.gjv.hn videoView, int progress) {
        if (dkl_3 == null) {
            return;
        }
        // Seeks to the stored ua, resetting the layout first when qor(progress) returns true; with
        // no dkl_3 nothing happens.
        hnj(ua, qor(progress));
    }

    private void hnj(long position, boolean reset) {
        if (dkl_3 == null) {
            return;
        }
        if (reset) {
            ua();
        }
        dkl_3.hnj(position);
    }

    @Override
    public void hnj(Message message) {}

    public final void hnj(com.bykv.vk.openvk.hnj.hnj.hnj.qor.hnj event) {
        pty = true;
        fc_2.hnj builder = new fc_2.hnj();
        builder.qor(dse());
        builder.gjv(ojm() / pty());
        builder.hn(dkl());
        builder.hnj(event);
        com.bytedance.sdk.openadsdk.gjv.sk.hnj.hnj.qor(eum(), builder);
    }

    @Override
    public final void hnj(qor.hnj listener) {
        xyo = listener;
    }

    @Override
    public final void hnj(apu.hnj action, String extra) {
        switch (action) {
            case PAUSE_VIDEO:
                hn();
                return;
            case RELEASE_VIDEO:
                gjv();
                return;
            case START_VIDEO:
                // START_VIDEO also clears uua and sets oj_2; any other action is ignored.
                qor();
                uua = false;
                oj_2 = true;
                return;
            default:
                return;
        }
    }

    @Override
    public void hnj(long value) {
        this.nyv = value;
    }

    @Override
    public boolean hnj(float value) {
        com.bykv.vk.openvk.hnj.hnj.hn.qor.gjv player = this.dkl_3;
        if (player != null) {
            // Returns false when dkl_3 is null; otherwise the result comes from dkl_3.
            return player.hnj(value);
        }
        return false;
    }

    // Reports once when playback passes 30% of the duration.
    public void hnj(long position, long duration) {
        // The ratio is computed in double: 31000 of 100000 gives 0.31 and fires. With duration 0 a
        // positive position gives Infinity and fires, while position 0 gives NaN and does not. The
        // static check must also return true.
        if (!jbd_2.get() && com.bytedance.sdk.openadsdk.dkl.hnj.hnj().qor() && position * 1.0 / duration > 0.3) {
            jbd_2.set(true);
            // The flag is set before the null check on aq, so a null model still uses up the
            // one-shot report.
            if (aq != null) {
                com.bytedance.sdk.openadsdk.dkl.hn.hnj().hnj("videoPercent30", aq);
            }
        }
    }

    @Override
    public void hnj(SurfaceTexture texture) {
        // Only records that this callback came; hn(dse) then passes hqh into its report.
        hqh = true;
    }

    @Override
    public boolean fc() {
        // Always returns true.
        return true;
    }
}
