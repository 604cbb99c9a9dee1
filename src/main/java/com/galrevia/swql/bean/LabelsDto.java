/*
 * Holds a label title and id behind getters and setters; unlike the other beans here, its fields
 * are private.
 */
package com.galrevia.swql.bean;

public class LabelsDto {
    private String labelTitle;
    private String labelId;

    public String getLabelTitle() {
        return labelTitle;
    }

    public void setLabelTitle(String labelTitle) {
        this.labelTitle = labelTitle;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    /**
     * There is no no-arg constructor, so both values are given at creation; the setters can
     * replace them later.
     */
    public LabelsDto(String labelTitle, String labelId) {
        this.labelTitle = labelTitle;
        this.labelId = labelId;
    }
}
