/*
 * Builds styled text by appending segments to one SpannableStringBuilder. mStart records where the
 * latest segment begins, so each style call spans from there to the current end. Calls chain, and
 * create returns the builder itself, so appending after create still changes the returned text.
 */
package com.telvero.breadcar.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;

/**
 * 富文本: each style call applies to the segment appended last.
 */
public class SpanUtils {
    private SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * Start offset of the latest segment. After append("a").append("bc"), a style covers only
     * "bc", offsets 1 to 3.
     */
    private int mStart;

    public SpanUtils append(CharSequence text) {
        mStart = mBuilder.length();
        // A null text appends nothing and leaves mStart equal to the length, so later style calls
        // on it are skipped.
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendLine() {
        return append("\n");
    }

    /**
     * 空白, size px wide
     */
    public SpanUtils appendSpace(int size) {
        append(" ");
        // The single space reserves the SpaceSpan's width in layout, while its draw paints
        // nothing.
        setSpan(new SpaceSpan(size));
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        setSpan(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpanUtils setForegroundColor(Context context, int colorRes) {
        setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)));
        return this;
    }

    public CharSequence create() {
        return mBuilder;
    }

    private void setSpan(Object span) {
        // An empty latest segment has start equal to end, so no span is set.
        if (mStart < mBuilder.length()) {
            mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }
}
