/*
 * An UnderlineSpan subclass that adds no behavior and only gives the span its own type.
 */
package com.dl.day.note.util.aaaeditutil.span;

import android.text.style.UnderlineSpan;

public class WMUnderlineSpan extends UnderlineSpan { }
