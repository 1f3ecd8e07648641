/*
 * Stand-in for the EasiestDB library (org.richit.easiestsqllib), which no package registry serves.
 * One value for a row: column 1 is the first declared column of the table (0 is the row id).
 */
package org.richit.easiestsqllib;

public class Datum<T> {
    final int column;
    final T value;

    public Datum(int column, T value) {
        this.column = column;
        this.value = value;
    }
}
