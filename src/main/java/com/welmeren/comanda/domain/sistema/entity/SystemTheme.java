/*
 * Pairs a theme id and name with three int color values for background, icon and text, all set
 * together by the constructor and changeable through setters.
 */
package com.welmeren.comanda.domain.sistema.entity;

public class SystemTheme {

        private int id;
        private String name;
        /**
         * Plain ints with no range check; any value passed to the constructor or the setters is
         * stored unchanged.
         */
        private int colorBackground;
        private int colorIcon ;
        private int colorText;

        public SystemTheme(int id, String name, int colorBackground, int colorIcon, int colorText)
        {
            this.id = id;
            this.name = name;
            this.colorBackground = colorBackground;
            this.colorIcon = colorIcon;
            this.colorText = colorText;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Replaces a null name, including one given to the constructor, with an empty string on
         * first read and keeps it.
         */
        public String getName() {
            if (name == null) {
                setName("");
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getColorBackground() {
            return colorBackground;
        }

        public void setColorBackground(int colorBackground) {
            this.colorBackground = colorBackground;
        }

        public int getColorIcon() {
            return colorIcon;
        }

        public void setColorIcon(int colorIcon) {
            this.colorIcon = colorIcon;
        }

        public int getColorText() {
            return colorText;
        }

        public void setColorText(int colorText) {
            this.colorText = colorText;
        }
    }
