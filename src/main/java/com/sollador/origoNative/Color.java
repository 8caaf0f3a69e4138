/*
 * Holds a colour as one packed int, with alpha in bits 24-31 and then red, green and blue as 8-bit
 * fields. The component constructors and the setters reject values outside 0-255 with
 * IllegalArgumentException, and each setter writes one byte through a mask. Color(int) and the
 * public field accept any value. Getters shift and mask to read one byte back. equals and hashCode
 * both use the packed value, so colours that differ only in alpha are not equal.
 */
package com.sollador.origoNative;

/**
 * Class to hold a color value.
 */
public class Color {
    /**
     * Stores the color value
     */
    public int argb;

    /**
     * Initializes a new {@link Color} object to the color white.
     *
     * @see Color#Color(int)
     * @see Color#Color(int, int, int)
     * @see Color#Color(int, int, int, int)
     */
    public Color() {
        // All four bytes are 0xff, giving opaque white.
        argb = 0xffffffff;
    }

    /**
     * Initializes a new {@link Color} object to an ARGB color value.
     *
     * @param anARGB ARGB color
     * @see Color#Color(int, int, int)
     * @see Color#Color(int, int, int, int)
     * @see Color#Color()
     */
    public Color(int anARGB) throws Exception {
        // Takes the packed value as given, with no range check.
        argb = anARGB;
    }

    /**
     * Copy constructor, makes a new object which is a copy of an existing {@link Color} object.
     *
     * @param aColor
     */
    public Color(Color aColor) {
        argb = aColor.argb;
    }

    /**
     * Initializes a new {@link Color} object to an RGB color value.
     *
     * @param red   Red color component
     * @param green Green color component
     * @param blue  Blue color component
     * @throws IllegalArgumentException if one of the color components in the
     *                                  parameter list is outside the range 0-255.
     * @see Color#Color(int)
     * @see Color#Color(int, int, int, int)
     * @see Color#Color()
     */
    public Color(int red, int green, int blue) throws Exception {
        // Delegates with alpha 255, so the colour is fully opaque.
        this(red, green, blue, 255);
    }

    /**
     * Initializes a new {@link Color} object to an ARGB color value.
     *
     * @param red   Red color component
     * @param green Green color component
     * @param blue  Blue color component
     * @param alpha Alpha component
     * @throws IllegalArgumentException if one of the color components in the
     *                                  parameter list is outside the range 0-255.
     * @see Color#Color(int, int, int)
     * @see Color#Color(int)
     * @see Color#Color()
     */
    public Color(int red, int green, int blue, int alpha) throws Exception {
        if ((red > 255) || (red < 0) || (green > 255) || (green < 0) || (blue > 255) || (blue < 0) || (alpha > 255) || (alpha < 0))
            throw new IllegalArgumentException();
        else
            argb = ((alpha << 24) | ((red << 16) | ((green << 8) | blue)));
    }

    /**
     * Returns a copy of this color.
     *
     * @return A copy of this {@link Color} object.
     * @throws Exception
     */
    public Color copy() throws Exception {
        return new Color(this);
    }

    /**
     * Tests whether this color equals another object.
     *
     * @param obj the {@link java.lang.Object} to test for equality
     * @return <code>true</code> if the object equals to this <code>Color</code>;
     *         <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        if (obj instanceof Color) {
            Color c = (Color) obj;
            // Compares the whole packed value, alpha included.
            return (argb == c.argb);
        } else
            return false;
    }

    /**
     * This method returns the 8 bit red color.
     *
     * @return the 8 bit red color.
     */
    public int getRed() {
        // The mask is needed because >> keeps the sign: 0xFFFF7F00 >> 16 is 0xFFFFFF7F, and & 0xFF
        // leaves 255.
        return ((argb >> 0x10) & 0xFF);
    }

    /**
     * This method returns the 8 bit green color.
     *
     * @return the 8 bit green color.
     */
    public int getGreen() {
        return ((argb >> 8) & 0xFF);
    }

    /**
     * This method returns the 8 bit blue color.
     *
     * @return the 8 bit blue color.
     */
    public int getBlue() {
        return (argb & 0xFF);
    }

    /**
     * This method returns the 8 bit alpha color.
     *
     * @return the 8 bit alpha color.
     */
    public int getAlpha() {
        // For an opaque colour argb >> 24 is -1, and masking with 0xFF turns that into 255.
        return ((argb >> 0x18) & 0xFF);
    }

    /**
     * Sets the amount of red in this color.
     *
     * @param red Red component (range 0-255).
     * @throws IllegalArgumentException
     */
    public final void setRed(int red) {
        if ((red < 0) || (red > 255)) {
            throw new IllegalArgumentException();
        }
        // Clears bits 16-23 and sets them from red, keeping the other bytes.
        argb = (argb & 0xff00ffff) | (red << 16);
    }

    /**
     * Sets the amount of green in this color.
     *
     * @param green Green component (range 0-255).
     * @throws IllegalArgumentException
     */
    public final void setGreen(int green) {
        if ((green < 0) || (green > 255)) {
            throw new IllegalArgumentException();
        }
        argb = (argb & 0xffff00ff) | (green << 8);
    }

    /**
     * Sets the amount of blue in this color.
     *
     * @param blue Blue component (range 0-255).
     * @throws IllegalArgumentException
     */
    public final void setBlue(int blue) {
        if ((blue < 0) || (blue > 255)) {
            throw new IllegalArgumentException();
        }
        argb = (argb & 0xffffff00) | blue;
    }

    /**
     * Sets the alpha of this color.
     *
     * @param alpha Alpha component (range 0-255).
     * @throws IllegalArgumentException
     */
    public final void setAlpha(int alpha) {
        if ((alpha < 0) || (alpha > 255))
            throw new IllegalArgumentException();
        // Keeps the RGB bytes and replaces the top byte; after the range check the mask changes
        // nothing.
        argb = (argb & 0x00ffffff) | ((alpha << 24) & 0xff000000);
    }

    /**
     * This method returns the hash code of this color.
     */
    public int hashCode() {
        // Returns the packed value, so two colours that are equal always share a hash.
        return argb;
    }

    public final int getARGB() {
        return argb;
    }

    /**
     * Drops the alpha byte, leaving 0x00RRGGBB.
     */
    public final int getRGB() {
        return argb & 0x00ffffff;
    }

    /**
     * Returns the appropriate red colour.
     *
     * @return A new {@link Color} which is set to red.
     * @throws Exception
     */
    public final static Color Red() throws Exception {
        // Each factory returns a new opaque instance, so changing one result does not affect later
        // calls.
        return new Color(255, 0, 0);
    }

    /**
     * Returns the appropriate green colour.
     *
     * @return A new {@link Color} which is set to green.
     * @throws Exception
     */
    public final static Color Green() throws Exception {
        return new Color(0, 255, 0);
    }

    /**
     * Returns the appropriate blue colour.
     *
     * @return A new {@link Color} which is set to blue.
     * @throws Exception
     */
    public final static Color Blue() throws Exception {
        return new Color(0, 0, 255);
    }

    /**
     * Returns the appropriate black colour.
     *
     * @return A new {@link Color} which is set to black.
     * @throws Exception
     */
    public final static Color Black() throws Exception {
        return new Color(0, 0, 0);
    }


    /**
     * Returns the appropriate white colour.
     *
     * @return A new {@link Color} which is set to white.
     * @throws Exception
     */
    public final static Color White() throws Exception {
        return new Color(255, 255, 255);
    }

    /**
     * Returns the appropriate cyan colour.
     *
     * @return A new {@link Color} which is set to cyan.
     * @throws Exception
     */
    public final static Color Cyan() throws Exception {
        return new Color(0, 255, 255);
    }

    /**
     * Returns the appropriate magenta colour.
     *
     * @return A new {@link Color} which is set to magenta.
     * @throws Exception
     */
    public final static Color Magenta() throws Exception {
        return new Color(255, 0, 255);
    }

    /**
     * Returns the appropriate yellow colour.
     *
     * @return A new {@link Color} which is set to yellow.
     * @throws Exception
     */
    public final static Color Yellow() throws Exception {
        return new Color(255, 255, 0);
    }

    /**
     * Returns the appropriate grey colour.
     *
     * @return A new {@link Color} which is set to grey.
     * @throws Exception
     */
    public final static Color Grey() throws Exception {
        return new Color(128, 128, 128);
    }

    /**
     * Returns the appropriate brown colour.
     *
     * @return A new {@link Color} which is set to brown.
     * @throws Exception
     */
    public final static Color Brown() throws Exception {
        return new Color(150, 75, 0);
    }

    /**
     * Returns the appropriate orange colour.
     *
     * @return A new {@link Color} which is set to orange.
     * @throws Exception
     */
    public final static Color Orange() throws Exception {
        return new Color(255, 127, 0);
    }

    /**
     * Lists the four components in decimal.
     */
    public String toString() {
        return "red:" + getRed() + " green:" + getGreen() + " blue:" + getBlue() + " alpha:" + getAlpha();
    }
}
