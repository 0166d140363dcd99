/*
 * Serializable tree of filter choices, at most four levels deep, where each node holds a code, a
 * display name and a selected flag. Every level repeats the same three fields. The first three
 * levels add a children list of the next level, and FourLevelEntity ends the tree. Java
 * serialization needs every nested type to be serializable, which lets a whole tree travel in an
 * Intent or Bundle. status is exposed as both isStatus and getStatus, and both return the same
 * field.
 */
package com.evvinor.middle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of a filter list (assets region.json, sort.json, copreate_state.json), with up to
 * four levels (province > city > area > street for regions). label is the code sent to the
 * server, value the name shown, status whether the entry is selected.
 */
public class FilterEntity implements Serializable {

    private String label;
    private String value;
    private boolean status;
    /**
     * Nothing initialises this list, so a node whose children were never set hands out null rather
     * than an empty list; walk the tree with null checks.
     */
    private List<SecondLevelEntity> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * Sets only this node's flag and leaves parents and children untouched, so selecting one node
     * keeps any other selected nodes as they are.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<SecondLevelEntity> getChildren() {
        return children;
    }

    public void setChildren(List<SecondLevelEntity> children) {
        this.children = children;
    }

    /**
     * Second level of the tree: the same three fields, with children of the third level.
     */
    public static class SecondLevelEntity implements Serializable {

        private String label;
        private String value;
        private boolean status;
        private List<ThirdLevelEntity> children;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isStatus() {
            return status;
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public List<ThirdLevelEntity> getChildren() {
            return children;
        }

        public void setChildren(List<ThirdLevelEntity> children) {
            this.children = children;
        }

        /**
         * Third level; its children list of the fourth level is likewise null until set.
         */
        public static class ThirdLevelEntity implements Serializable {

            private String label;
            private String value;
            private boolean status;
            private List<FourLevelEntity> children;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isStatus() {
                return status;
            }

            public boolean getStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public List<FourLevelEntity> getChildren() {
                return children;
            }

            public void setChildren(List<FourLevelEntity> children) {
                this.children = children;
            }

            /**
             * Fourth and last level: it has no children field, so the tree can't go deeper.
             */
            public static class FourLevelEntity implements Serializable {

                private String label;
                private String value;
                private boolean status;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public boolean isStatus() {
                    return status;
                }

                public boolean getStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }
            }
        }
    }
}
