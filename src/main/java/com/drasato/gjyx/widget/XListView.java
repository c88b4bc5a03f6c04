/*
 * Tracks vertical drags in onTouchEvent, scales them and turns them into the header's top padding
 * through setHeaderPulled, the one place that moves the header and picks its hint. Releasing past
 * the header's measured height enters the refreshing state and calls onRefresh, and callers end it
 * with stopRefresh. The footer hint acts as the load-more button, and stopLoadMore resets its text
 * after onLoadMore. Every touch event is still passed to ListView, so normal scrolling keeps
 * working.
 */
package com.drasato.gjyx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drasato.gjyx.R;

/**
 * A ListView with a pull-to-refresh header and a tap-to-load-more footer. The header is hidden by
 * a negative top padding that a pull at the top of the list reduces.
 */
public class XListView extends ListView {

    /** The header grows by the drag distance divided by this. */
    private static final float OFFSET_RATIO = 1.8f;

    private IXListViewListener listener;
    /**
     * -1 means no drag is in progress. A move that arrives without a preceding down takes its own
     * position as the start, giving a first delta of 0.
     */
    private float lastY = -1;
    private final View headerView;
    private final TextView headerHint;
    private final TextView headerTime;
    private final ProgressBar headerProgress;
    /**
     * Measured once with no size limits, because the header is not laid out yet. Every pull
     * threshold compares against this value.
     */
    private final int headerHeight;
    /** How much of the header is pulled into view, in pixels. */
    private float pulled;
    /**
     * While true, drags do not move the header and setHeaderPulled leaves the loading hint in
     * place.
     */
    private boolean refreshing;
    private final TextView footerHint;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        headerView = inflater.inflate(R.layout.xlistview_header, null);
        headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        headerProgress = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progressbar);
        headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerView.getMeasuredHeight();
        // Starts fully hidden, with top padding equal to minus the header's height.
        setHeaderPulled(0);
        // false makes the header unselectable as a list item.
        addHeaderView(headerView, null, false);

        // Added here because older ListViews take footers only before setAdapter; its hint stays
        // gone, giving it no height, until setPullLoadEnable(true).
        View footerView = inflater.inflate(R.layout.xlistview_footer, null);
        footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
        footerHint.setVisibility(View.GONE);
        footerHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading text stays until stopLoadMore restores it. Each further tap calls
                // onLoadMore again.
                footerHint.setText(R.string.xlistview_header_hint_loading);
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        });
        addFooterView(footerView, null, false);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the load-more footer. */
    public void setPullLoadEnable(boolean enable) {
        footerHint.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    /** Ends a refresh: the header is hidden again and shows the normal hint. */
    public void stopRefresh() {
        refreshing = false;
        headerProgress.setVisibility(View.GONE);
        setHeaderPulled(0);
    }

    /** Ends a load-more: the footer shows its normal hint. */
    public void stopLoadMore() {
        footerHint.setText(R.string.xlistview_footer_hint_normal);
    }

    private void setHeaderPulled(float distance) {
        pulled = distance;
        // Padding runs from -headerHeight (hidden) to 0 (fully shown) and beyond. For example,
        // with headerHeight 60 and distance 90 the padding is 30, leaving space above the header.
        headerView.setPadding(0, (int) distance - headerHeight, 0, 0);
        if (!refreshing) {
            // Past the full height the hint offers a refresh on release; at or below it, the
            // normal hint shows.
            headerHint.setText(distance > headerHeight ? R.string.xlistview_header_hint_ready
                    : R.string.xlistview_header_hint_normal);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                // Drag distance is damped: a finger moving 90 px down gives delta 50, so 50 px
                // more of the header shows.
                float delta = (ev.getRawY() - lastY) / OFFSET_RATIO;
                lastY = ev.getRawY();
                // Acts only at the list's top. An upward drag while partly pulled shrinks the
                // header, clamped at 0. An upward drag with nothing pulled is left to the list.
                if (!refreshing && getFirstVisiblePosition() == 0 && (pulled > 0 || delta > 0)) {
                    setHeaderPulled(Math.max(0, pulled + delta));
                }
                break;
            default:
                // ACTION_UP or ACTION_CANCEL: a pull past the header's height starts a refresh.
                lastY = -1;
                if (!refreshing && pulled > 0) {
                    // A cancel never starts a refresh, even past the threshold; it just hides the
                    // header again.
                    if (pulled > headerHeight && ev.getAction() == MotionEvent.ACTION_UP) {
                        refreshing = true;
                        headerHint.setText(R.string.xlistview_header_hint_loading);
                        headerProgress.setVisibility(View.VISIBLE);
                        // Holds the header exactly fully visible while loading.
                        setHeaderPulled(headerHeight);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setHeaderPulled(0);
                    }
                }
                break;
        }
        // Always forwarded, so the list still scrolls and flings during and after a pull.
        return super.onTouchEvent(ev);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
