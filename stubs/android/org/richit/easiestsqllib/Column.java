/*
 * Stand-in for the EasiestDB library (org.richit.easiestsqllib), which no package registry serves.
 * A column declaration: its name and SQL type, as View/Main/main_index declares its tables.
 */
package org.richit.easiestsqllib;

public class Column {
    final String name;
    final String type;

    public Column(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
