/*
 * Holds the settings of one range facet, which are a field name, integer start, end and gap, and a
 * list of extra option strings. These are plain mutable state behind accessors, and toString
 * renders them as one readable line.
 */
package com.ixvoza.online.eserv.solr;

import java.util.List;

public class FacetFieldRange {
    private String field;
    private int start;
    private int end;
    private int gap;
    private List<String> otherList;

    public final void setField(String field) {
        this.field = field;
    }

    public final String getField() {
        return field;
    }

    public final void setStart(int start) {
        this.start = start;
    }

    public final int getStart() {
        return start;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final int getEnd() {
        return end;
    }

    public final void setGap(int gap) {
        this.gap = gap;
    }

    public final int getGap() {
        return gap;
    }

    public final void setOtherList(List<String> otherList) {
        this.otherList = otherList;
    }

    public final List<String> getOtherList() {
        return otherList;
    }

    @Override
    public final String toString() {
        String returnString = null;
        returnString =
                "FacetFieldRange : Field " + field + " End " + end + " Start " + start + " gap " + gap;
        // The Other part is added only when the list is non-null and has at least one entry. A
        // list holding a and b ends the string with " Other [a, b]".
        if (null != otherList && !otherList.isEmpty()) {
            returnString = returnString.concat(" Other " + otherList);
        }
        return returnString;
    }
}
