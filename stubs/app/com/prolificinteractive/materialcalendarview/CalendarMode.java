// Stand-in for material-calendarview 2.x's CalendarMode, which no registry serves.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS,
    WEEKS
}
