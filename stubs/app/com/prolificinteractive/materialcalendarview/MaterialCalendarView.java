// Stand-in for material-calendarview 2.x's MaterialCalendarView, which no registry serves (Maven
// Central has only 1.4.3, whose months count from 0): a plain grid of the shown month or week
// (weeks start on Sunday) with an optional title bar, single day selection, minimum and maximum
// dates, decorators and the selection and page listeners, with only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    // showOtherDates flags, as the library defines them.
    private static final int SHOW_OTHER_MONTHS = 1;
    private static final int SHOW_OUT_OF_RANGE = 2;
    private static final int SHOW_DECORATED_DISABLED = 4;

    private final LinearLayout topbar;
    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final LinearLayout grid;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private State state = new State(new StateBuilder());
    /** The first day of the shown page: the 1st of the month, or the Sunday of the week. */
    private CalendarDay currentDate;
    private CalendarDay selectedDate;
    private boolean topbarVisible = true;
    private boolean pagingEnabled = true;
    private int showOtherDates = SHOW_DECORATED_DISABLED;
    /**
     * Gray by default, while the library defaults to the theme's accent color.
     */
    private int selectionColor = Color.GRAY;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        // The attributes go only to LinearLayout, and none of the library's mcv_ attributes, such
        // as mcv_showOtherDates or mcv_selectionColor, is read. Only the setters change these
        // settings.
        super(context, attrs);
        setOrientation(VERTICAL);
        topbar = new LinearLayout(context);
        previous = arrow("<", -1);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        next = arrow(">", 1);
        topbar.addView(previous, new LayoutParams(dp(44), dp(44)));
        topbar.addView(title, new LayoutParams(0, dp(44), 1f));
        topbar.addView(next, new LayoutParams(dp(44), dp(44)));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        currentDate = pageStart(CalendarDay.today());
        refresh();
    }

    public void setTopbarVisible(boolean visible) {
        topbarVisible = visible;
        refresh();
    }

    public boolean getTopbarVisible() {
        return topbarVisible;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
        refresh();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        // Takes 0 as a color, which leaves the default selection circle transparent, while the
        // library ignores a selection color of 0 outside edit mode.
        refresh();
    }

    public void setShowOtherDates(int flags) {
        showOtherDates = flags;
        refresh();
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }

    /** Selects the day without moving the page or telling the listener; null clears. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date != null && inRange(date) ? date : null;
        refresh();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void clearSelection() {
        // Tells no listener, while the library's clearSelection reports each dropped day to the
        // date listener as unselected.
        setSelectedDate(null);
    }

    public CalendarDay getCurrentDate() {
        return currentDate;
    }

    /** Shows the page holding the day (kept within the minimum and maximum dates). */
    public void setCurrentDate(CalendarDay day) {
        if (day == null) return;
        CalendarDay target = pageStart(clamp(day));
        boolean changed = !target.equals(currentDate);
        currentDate = target;
        refresh();
        if (changed && monthListener != null) monthListener.onMonthChanged(this, currentDate);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        refresh();
    }

    public void removeDecorators() {
        decorators.clear();
        refresh();
    }

    public void invalidateDecorators() {
        refresh();
    }

    public State state() {
        return state;
    }

    /** A fresh state: month mode and no minimum or maximum unless set. */
    public StateBuilder newState() {
        return new StateBuilder();
    }

    public class State {
        private final CalendarMode calendarMode;
        private final CalendarDay minimumDate;
        private final CalendarDay maximumDate;

        private State(StateBuilder builder) {
            calendarMode = builder.calendarMode;
            minimumDate = builder.minimumDate;
            maximumDate = builder.maximumDate;
        }

        public StateBuilder edit() {
            StateBuilder builder = new StateBuilder();
            builder.calendarMode = calendarMode;
            builder.minimumDate = minimumDate;
            builder.maximumDate = maximumDate;
            return builder;
        }
    }

    public class StateBuilder {
        private CalendarMode calendarMode = CalendarMode.MONTHS;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        private StateBuilder() {
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        /**
         * Applies the state. A selected day outside the new range is dropped; the page shown is the
         * one holding the selected day if it was on screen, else the current page's first day.
         */
        public void commit() {
            CalendarDay focus = selectedDate != null && pageStart(selectedDate).equals(currentDate)
                    ? selectedDate : currentDate;
            state = new State(this);
            if (selectedDate != null && !inRange(selectedDate)) selectedDate = null;
            currentDate = pageStart(clamp(focus));
            refresh();
        }
    }

    private boolean weeks() {
        return state.calendarMode == CalendarMode.WEEKS;
    }

    private CalendarDay pageStart(CalendarDay day) {
        if (!weeks()) return CalendarDay.from(day.getYear(), day.getMonth(), 1);
        Calendar calendar = day.toCalendar();
        // Always Sunday, while the library by default starts weeks on the locale's first day of
        // week.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return CalendarDay.from(calendar);
    }

    private boolean inRange(CalendarDay day) {
        return (state.minimumDate == null || !day.isBefore(state.minimumDate))
                && (state.maximumDate == null || !day.isAfter(state.maximumDate));
    }

    private CalendarDay clamp(CalendarDay day) {
        if (state.minimumDate != null && day.isBefore(state.minimumDate)) return state.minimumDate;
        if (state.maximumDate != null && day.isAfter(state.maximumDate)) return state.maximumDate;
        return day;
    }

    private CalendarDay movedPage(int delta) {
        Calendar calendar = currentDate.toCalendar();
        calendar.add(weeks() ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, delta);
        return CalendarDay.from(calendar);
    }

    private boolean canMove(int delta) {
        CalendarDay page = movedPage(delta);
        return pagingEnabled
                && (state.minimumDate == null || !page.isBefore(pageStart(state.minimumDate)))
                && (state.maximumDate == null || !page.isAfter(pageStart(state.maximumDate)));
    }

    /**
     * These arrows are the only way to change page, while the library also pages by swiping its
     * ViewPager.
     */
    private TextView arrow(String text, int delta) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setOnClickListener(v -> {
            if (canMove(delta)) setCurrentDate(movedPage(delta));
        });
        return arrow;
    }

    private void refresh() {
        if (grid == null) return;
        topbar.setVisibility(topbarVisible ? VISIBLE : GONE);
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault())
                .format(currentDate.toCalendar().getTime()));
        previous.setEnabled(canMove(-1));
        next.setEnabled(canMove(1));
        grid.removeAllViews();
        Calendar calendar = currentDate.toCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        // No row of weekday names is drawn above the days, unlike the library's calendar.
        for (int row = 0; row < (weeks() ? 1 : 6); row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                week.addView(dayCell(CalendarDay.from(calendar)), new LayoutParams(0, dp(44), 1f));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView dayCell(CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        boolean inMonth = weeks() || day.getMonth() == currentDate.getMonth();
        boolean inRange = inRange(day);
        boolean enabled = inMonth && inRange && !facade.daysDisabled;
        // The library also treats SHOW_OTHER_MONTHS as showing out-of-range days. With flags 1 and
        // a minimum date on the 10th, days 1 to 9 of the shown month stay invisible here but show
        // in the library.
        boolean visible = enabled
                || (!inMonth && (showOtherDates & SHOW_OTHER_MONTHS) != 0)
                || (inMonth && !inRange && (showOtherDates & SHOW_OUT_OF_RANGE) != 0)
                || (inMonth && inRange && (showOtherDates & SHOW_DECORATED_DISABLED) != 0);
        boolean selected = day.equals(selectedDate);

        TextView cell = new TextView(getContext());
        cell.setTag(day);
        cell.setGravity(Gravity.CENTER);
        // A tile keeps the library's 44 dp width, so a grid that wraps its content still shows
        // seven separate columns instead of the digits running together.
        cell.setMinWidth(dp(44));
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        cell.setVisibility(visible ? VISIBLE : INVISIBLE);
        cell.setEnabled(enabled);
        cell.setAlpha(enabled ? 1f : 0.4f);
        cell.setSelected(selected);
        Drawable background = copy(facade.backgroundDrawable);
        if (selected) {
            Drawable selection = copy(facade.selectionDrawable);
            if (selection == null) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                selection = circle;
            }
            background = background == null ? selection : new LayerDrawable(new Drawable[]{background, selection});
        }
        cell.setBackground(background);
        if (enabled) cell.setOnClickListener(v -> onDayClicked(day));
        return cell;
    }

    private void onDayClicked(CalendarDay day) {
        selectedDate = day;
        refresh();
        if (dateListener != null) dateListener.onDateSelected(this, day, true);
    }

    private Drawable copy(Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) return drawable;
        return drawable.getConstantState().newDrawable(getResources()).mutate();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
