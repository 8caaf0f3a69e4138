/*
 * Holds a bitmap as a MIDP Image plus an optional ARGB int array that buffers per-pixel edits.
 * setPixel copies all pixels into the array once and then writes there. Every path that needs the
 * Image (drawing, copying, scaling) first calls unDumpImageData, which rebuilds the Image from the
 * array and drops the array. getGr turns an immutable image into a mutable copy so the inherited
 * canvas drawing can target it, and caches the Graphics in grCont until scaling replaces the
 * image. Scaling goes through scaleBitmap, a fixed-point row-by-row resampler.
 */
package com.sollador.origoNative;

import com.nokia.mid.ui.DirectUtils;
import com.sollador.origoGenerated.OrigoArrayByte;
import com.sollador.origoGenerated.iOException;
import com.sollador.origoGenerated.invalidArgumentException;
import com.sollador.origoGenerated.invalidRangeException;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * This class defines a Bitmap image. It's loaded from a array, stream, or file.
 *
 */
public class OrigoBitmap extends OrigoScreenCanvas {

    /* scale style: below 5 = nearest neighbor,
     * 5 or more = bilinear interpolation
     */

    static final void scaleBitmap(final javax.microedition.lcdui.Image src,
                                  final javax.microedition.lcdui.Image dst,
                                  final int style) {
        // An empty source or target has nothing to sample, and the size divisions below would
        // otherwise divide by zero.
        if (src.getWidth() == 0 || src.getHeight() == 0 ||
                dst.getWidth() == 0 || dst.getHeight() == 0)
            return;

        int srcX, srcY = 0, dstX, xrIntInc, dXint;
        int[] rgbsrc = new int[src.getWidth()];
        int[] rgbdst = new int[dst.getWidth()];
        int row;
        int rowRem = 0; // fixed point, 14 fractional bits
        int rowInc;     // fixed point, 14 fractional bits

        final javax.microedition.lcdui.Graphics dstG = dst.getGraphics();

        dXint = dst.getWidth(); // integer
        // This is the step per target column in 14-bit fixed point, spanning srcWidth-1 so the
        // last sample stays inside the row. For example, scaling width 5 to width 8 gives
        // (4<<14)/8 = 8192, which is 0.5 source pixel per column.
        xrIntInc = (((src.getWidth() - 1) << 14) / dXint);
        // Rows use the same scheme: the step is (srcHeight-1)/dstHeight in fixed point.
        rowInc = (((src.getHeight() - 1) << 14) / dst.getHeight());

        if (style < 5) { // faster scaling
            for (row = 0; row < dst.getHeight(); row++) { // each dest row

                // `1 << 14 - 1` parses as 1<<13 = 8192, half a unit, so this rounds to the nearest
                // source row; for example, rowRem 8192 (0.5) selects row 1.
                srcY = (rowRem + (1 << 14 - 1)) >> 14; // rounded source row
                src.getRGB(rgbsrc, 0, src.getWidth(), 0, srcY, src.getWidth(), 1);

                for (srcX = 0, dstX = 0; dstX < dXint; dstX++) {
                    // The column is rounded the same way, and the index stays below the source
                    // width because the step was built from width-1.
                    rgbdst[dstX] = rgbsrc[(srcX + (1 << 14 - 1)) >>> 14];
                    srcX += xrIntInc;
                }
                // dstX equals the target width here, so one full row is written at y = row.
                dstG.drawRGB(rgbdst, 0, dstX, 0, row, dstX, 1, true);
                rowRem += rowInc;
            }
        } else { // dXint = scaled line
            // A second buffer holds the next source row, so each target pixel can blend two rows.
            int[] rgbsrc2 = new int[src.getWidth()];
            int yp, xp; // fixed point, 14 fractional bits
            int a, na, b, nb, c, nc, d, nd, aw, bw, cw, dw;

            for (row = 0; row < dst.getHeight(); row++) { // each dest row
                yp = rowRem;
                srcY = yp >> 14;
                src.getRGB(rgbsrc, 0, src.getWidth(), 0, srcY, src.getWidth(), 1);
                // This is the ceiling row. When the fraction is zero it equals the floor row, so
                // the last row is never overrun.
                src.getRGB(rgbsrc2, 0, src.getWidth(), 0, (yp + ((1 << 14)) - 1) >> 14, src.getWidth(), 1);
                for (srcX = 0, dstX = 0; dstX < dXint; dstX++) { // each dest int col pt
                    xp = srcX;
                    // na and nc are the x and y fractions, and nb and nd are their complements,
                    // all in 1/16384 units.
                    na = xp & ((1 << 14) - 1);
                    nb = (1 << 14) - na;
                    nc = yp & ((1 << 14) - 1);
                    nd = (1 << 14) - nc;
                    // a and c are the floor column in the upper and lower rows; b and d are the
                    // ceiling column.
                    a = rgbsrc[srcX >> 14];
                    b = rgbsrc[(srcX + ((1 << 14)) - 1) >> 14];
                    c = rgbsrc2[srcX >> 14];
                    d = rgbsrc2[(srcX + ((1 << 14)) - 1) >> 14];
                    // Each weight is a product of fractions or complements rescaled to 14 bits,
                    // and the four sum to about 16384. For example, x fraction 4096 (0.25) with y
                    // fraction 0 gives aw 12288, bw 4096, and cw and dw 0.
                    aw = (nb * nd) >>> 14;
                    bw = (na * nd) >>> 14;
                    cw = (nb * nc) >>> 14;
                    dw = (na * nc) >>> 14;
                    // Each 8-bit channel, alpha included, is blended separately and rounded with
                    // the 8192 half unit. Continuing the example, values 100 and 200 give
                    // (100*12288 + 200*4096 + 8192) >>> 14 = 125. Sums stay near 255*16384, well
                    // within int range.
                    rgbdst[dstX] = (
                            (((a >> 24) & 0xff) * aw +
                                    ((c >> 24) & 0xff) * cw +
                                    ((b >> 24) & 0xff) * bw +
                                    ((d >> 24) & 0xff) * dw + (1 << 14 - 1)) >>> 14) << 24 |
                            (((((a >> 16) & 0xff) * aw +
                                    ((c >> 16) & 0xff) * cw +
                                    ((b >> 16) & 0xff) * bw +
                                    ((d >> 16) & 0xff) * dw + (1 << 14 - 1)) >>> 14) << 16) |
                            (((((a >> 8) & 0xff) * aw +
                                    ((c >> 8) & 0xff) * cw +
                                    ((b >> 8) & 0xff) * bw +
                                    ((d >> 8) & 0xff) * dw + (1 << 14 - 1)) >>> 14) << 8) |
                            ((((a & 0xff) * aw +
                                    (c & 0xff) * cw +
                                    (b & 0xff) * bw +
                                    (d & 0xff) * dw + (1 << 14 - 1)) >>> 14));
                    srcX += xrIntInc;
                }
                dstG.drawRGB(rgbdst, 0, dstX, 0, row, dstX, 1, true);
                rowRem += rowInc;
            }
        }
    }

    /**
     * img is null when the bitmap has no pixels; imageData, when not null, holds the current
     * pixels and takes precedence over img.
     */
    public Image img = null;
    public int[] imageData = null;

    /**
     * Copies all pixels into imageData, row-major with stride width, at most once. It returns
     * false if the pixels are already buffered or there is no image.
     */
    public boolean dumpImageData() {
        if (imageData == null && img != null) {
            imageData = new int[img.getHeight() * img.getWidth()];
            img.getRGB(imageData, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
            return true;
        } else
            return false;
    }

    public boolean unDumpImageData() {
        // The rebuilt image is alpha-aware and immutable, so the next getGr makes a mutable copy.
        // Clearing imageData afterwards applies the buffer only once.
        if (imageData != null)
            img = Image.createRGBImage(imageData, img.getWidth(), img.getHeight(), true);
        else
            return false;

        imageData = null;
        return true;

    }

    /**
     *
     * Create new empty image on the given size and color. If a dimension
     * is zero the image will remain <b>null</b>.
     *
     * @param size size of image
     * @param color the color to set.
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap)
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap,Rectangle)
     * @see OrigoBitmap#OrigoBitmap(OrigoString)
     * @see OrigoBitmap#OrigoBitmap(OrigoArrayByte)
     */
    public OrigoBitmap(Size size, Color color) {
        // A zero dimension leaves img null; otherwise the image is a mutable one filled with the
        // given ARGB color.
        if (size.getHeight() != 0 && size.getWidth() != 0)
            img = DirectUtils.createImage(size.width, size.height, color.getARGB());
    }

    /**
     *
     * Create new image from the given image data. If the source has no image
     * the image will remain <b>null</b><br>
     *
     * @param in bitmap to copy
     * @see OrigoBitmap#OrigoBitmap(Path)
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap,Rectangle)
     * @see OrigoBitmap#OrigoBitmap(OrigoString)
     * @see OrigoBitmap#OrigoBitmap(OrigoArrayByte)
     */
    public OrigoBitmap(OrigoBitmap in) {

        // The source's pending pixel edits are applied first, which also replaces the source's img
        // and clears its buffer.
        in.unDumpImageData();
        if (in.img != null)
            img = Image.createImage(in.img);
    }

    /**
     * Create new image from the given image part. Creates an immutable image which is a
     * subregion of the source image. The new image's width will be <code>width</code>
     * and its height will be <code>height</code>. If the source region extends beyond
     * the image, an exception will be thrown.
     * <p><b>Note:</b> If <code>x</code>, <code>y</code>, <code>width</code>,
     * <code>height</code> do not adhere to the stated requirements,
     * such as due to a value being out of range, a call to this method
     * may fail and throw an exception.</p>
     *
     * @param in        the source of the data, the source cannot be <b>null</b>
     * @param rectangle specifying the rectangle
     * @see OrigoBitmap#OrigoBitmap(Path)
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap)
     * @see OrigoBitmap#OrigoBitmap(OrigoString)
     * @see OrigoBitmap#OrigoBitmap(OrigoArrayByte)
     */
    public OrigoBitmap(OrigoBitmap in, Rectangle rectangle) throws invalidArgumentException, Throwable {


        // Bounds are checked against the exclusive right and bottom edges. For example, a 10x10
        // bitmap rejects x 8 with width 4, since right is 12.
        if (rectangle.bottom() > in.getHeight())
            throw new invalidArgumentException(new OrigoString("OrigoBitmap:Rectange bottom:" + rectangle.bottom() + " out of bitmap" + in.getHeight()));
        if (rectangle.right() > in.getWidth())
            throw new invalidArgumentException(new OrigoString("OrigoBitmap:Rectange right size" + rectangle.right() + " out of bitmap" + in.getWidth()));
        if (rectangle.getX() < 0)
            throw new invalidArgumentException(new OrigoString("OrigoBitmap:Rectange x <0 " + rectangle.getX()));
        if (rectangle.getY() < 0)
            throw new invalidArgumentException(new OrigoString("OrigoBitmap:Rectange y <0 " + rectangle.getY()));

        // A zero-size source or region leaves img null instead of creating an image.
        if (in.getHeight() == 0 || in.getWidth() == 0 || rectangle.getWidth() == 0 || rectangle.getHeight() == 0)
            return;

        // Pending pixel edits in the source are applied before the region is cut out.
        in.unDumpImageData();
        img = Image.createImage(in.img, rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight(), Sprite.TRANS_NONE);

    }


    /**
     * Load bitmap from a resource. If reading fails,
     * exception will be thrown.
     *
     * @param path the path to the image resource
     * @throws IOException        If reading fails
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap)
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap,Rectangle)
     * @see OrigoBitmap#OrigoBitmap(OrigoString)
     * @see OrigoBitmap#OrigoBitmap(OrigoArrayByte)
     */
    public OrigoBitmap(OrigoString path) throws IOException {
        img = Image.createImage(path.toString());
    }

    /**
     * Create new image from the given array. If file is not a supported bitmap(or empty),
     * exception will be thrown.
     *
     * @param array the source of the array
     * @see OrigoBitmap#OrigoBitmap(Path)
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap,Rectangle)
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap)
     * @see OrigoBitmap#OrigoBitmap(OrigoString)
     */
    public OrigoBitmap(OrigoArrayByte array) throws Throwable {
        byte[] imgArray = array.toArray();
        // An empty array is rejected before any decoding is attempted.
        if (imgArray.length == 0)
            throw new invalidArgumentException(new OrigoString("Array is empty"));
        img = Image.createImage(imgArray, 0, imgArray.length);
    }

    /**
     * Create new image from the given range. If file is not a supported bitmap,
     * exception will be thrown.
     *
     * @param array the source of the array
     * @param range the part of the array holding the image
     * @throws invalidRangeException If the range lies outside the array
     * @throws invalidArgumentException If the range is empty
     * @see OrigoBitmap#OrigoBitmap(Path)
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap,Rectangle)
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap)
     * @see OrigoBitmap#OrigoBitmap(OrigoString)
     * @see OrigoBitmap#OrigoBitmap(OrigoArrayByte)
     */
    public OrigoBitmap(OrigoArrayByte array, Range range) throws Throwable {

        // The range must start at 0 or later and end within the array. For example, with 100
        // bytes, first 90 and size 20 ends at 110 and throws invalidRangeException.
        if (range.getFirst() < 0 || range.getSize() < -1 || range.getFirst() + range.getSize() > array.arrayLength)
            throw new invalidRangeException();
        // A zero-size range is reported as an argument error rather than a range error.
        if (range.getSize() == 0)
            throw new invalidArgumentException(new OrigoString("Array is empty"));

        // Only the selected bytes are copied out and decoded.
        byte[] imgArray = array.getRange(range.first, range.size).toArray();
        img = Image.createImage(imgArray, 0, imgArray.length);

    }

    /**
     * Load bitmap. If file is not a supported bitmap,
     * exception will be thrown.
     *
     * @param path the path to the image resource
     * @throws invalidArgumentException If the file is not a supported bitmap
     * @throws iOException       If the file cannot be opened
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap)
     * @see OrigoBitmap#OrigoBitmap(OrigoBitmap,Rectangle)
     * @see OrigoBitmap#OrigoBitmap(OrigoString)
     * @see OrigoBitmap#OrigoBitmap(OrigoArrayByte)
     */
    public OrigoBitmap(Path path) throws iOException, Throwable {

        // A null stream is reported as a missing file by the else branch below.
        InputStream is = path.getFileSystem().openInputStream(path.getFilePath());
        if (is != null)
            try {
                img = Image.createImage(is);
            } catch (IOException e) {
                // Decoding failures surface as invalidArgumentException rather than as an I/O
                // error.
                throw new invalidArgumentException(new OrigoString("File is not a supported bitmap:" + path.toString()));
            } finally {
                try {
                    // The stream is always closed, and errors while closing are ignored so they
                    // cannot replace the decode result.
                    is.close();
                } catch (Throwable ignore) {
                }
            }
        else
            throw new iOException(new OrigoString("Bitmap not found:'" + path.toString() + "'"));
    }

    /**
     * Special protected constructor for derived classes.
     */
    protected OrigoBitmap() {
    }


    protected OrigoScreenCanvas.GrContainer getGr() {
        // Drawing must start from the current pixels, so buffered edits are applied first.
        unDumpImageData();

        // The Graphics are created once and cached until the image is replaced: the scaling
        // methods clear them, and an image rebuilt from the pixel buffer is immutable, so the new
        // image gets its own.
        if (grCont.g == null || !img.isMutable()) {
            // Images decoded from resources, bytes or the pixel buffer are immutable and cannot
            // supply Graphics. They are copied into a new mutable, transparent image of the same
            // size, which then replaces img.
            if (!img.isMutable()) {
                final Image newImg = DirectUtils.createImage(img.getWidth(), img.getHeight(), 0);


                if (!newImg.isMutable())
                    Log.print("AAAARGH !!");
                grCont.g = newImg.getGraphics();
                grCont.dr = DirectUtils.getDirectGraphics(grCont.g);
                // The old pixels are copied into the new image before img is swapped.
                grCont.g.drawImage(img, 0, 0, Graphics.LEFT | Graphics.TOP);
                img = newImg;
            } else {
                grCont.g = img.getGraphics();
                grCont.dr = DirectUtils.getDirectGraphics(grCont.g);
            }
        }

        return grCont;
    }


    /**
     * Gets a Color of a specified pixel
     *
     * @param cord the position in image
     * @return color of the given pixel
     * @throws invalidArgumentException
     */

    public Color getPixel(Point cord) throws Throwable {
        checkCordinateInsideImage(cord);

        // With no buffer, the single pixel is read from the image; otherwise it is read from the
        // buffer, which may hold newer edits. For example, width 10 and point (3,2) read index 23.
        if (imageData == null) {
            final int pixelArray[] = new int[1];
            img.getRGB(pixelArray, 0, 1, cord.x, cord.y, 1, 1);
            return new Color(pixelArray[0]);
        } else
            return new Color(imageData[(cord.y * img.getWidth()) + cord.x]);
    }

    /**
     * Sets a Color of a specified pixel
     *
     * @param cord  the position in image
     * @param color The color to set
     * @throws invalidArgumentException
     */

    public void setPixel(Point cord, Color color) throws Throwable {
        checkCordinateInsideImage(cord);
        // The first write buffers every pixel, and later writes only touch the array. The image
        // changes only at the next unDumpImageData.
        dumpImageData();

        imageData[(cord.y * img.getWidth()) + cord.x] = color.getARGB();

    }


    /**
     * Scales the image to the given scale, using method  Nearest Neighbor
     *
     * @param newSize the new sizes
     * @throws invalidArgumentException
     */
    public void scaleNearestNeighbor(Size newSize) throws invalidArgumentException, Throwable {
        // When the size is unchanged nothing happens, and any buffered edits stay buffered.
        if (newSize.getWidth() == this.getWidth() && newSize.getHeight() == this.getHeight())
            return;
        // checkPositiveSize throws on a negative dimension and returns true when either dimension
        // is zero; a zero target empties the bitmap and drops the cached Graphics.
        if (checkPositiveSize(newSize)) {
            img = null;
            grCont.g = null;
            grCont.dr = null;
            imageData = null;
            return;
        }
        // An empty source cannot be sampled, so the result is a blank transparent image of the new
        // size.
        if (checkPositiveSize(this.getWidth(), this.getHeight())) {
            img = DirectUtils.createImage(newSize.getWidth(), newSize.getHeight(), 0);
            grCont.g = null;
            grCont.dr = null;
            imageData = null;
            return;
        }

        // Scales from the current pixels; this call also clears imageData.
        this.unDumpImageData();
        final Image newImg = DirectUtils.createImage(newSize.width, newSize.height, 0);
        // Style 0 is below 5, which selects nearest-neighbor sampling.
        scaleBitmap(img, newImg, 0);

        img = newImg;
        // The cached Graphics belonged to the old image, so they are cleared for getGr to rebuild.
        grCont.g = null;
        grCont.dr = null;
    }

    /**
     * Scales the image to the given scale, using Bi-Linear method
     *
     * @param newSize the new sizes
     * @throws invalidArgumentException
     */
    public void scaleBiLinear(Size newSize) throws invalidArgumentException, Throwable {

        if (newSize.getWidth() == this.getWidth() && newSize.getHeight() == this.getHeight())
            return;

        if (checkPositiveSize(newSize)) {
            img = null;
            grCont.g = null;
            grCont.dr = null;
            imageData = null;

            return;
        }

        if (checkPositiveSize(this.getWidth(), this.getHeight())) {
            img = DirectUtils.createImage(newSize.getWidth(), newSize.getHeight(), 0);
            grCont.g = null;
            grCont.dr = null;
            imageData = null;
            return;
        }
        this.unDumpImageData();
        final Image newImg = DirectUtils.createImage(newSize.width, newSize.height, 0);
        // Style 10 is 5 or more, which selects bilinear interpolation.
        scaleBitmap(img, newImg, 10);

        img = newImg;
        grCont.g = null;
        grCont.dr = null;

    }


    public final int getWidth() {
        // A null image counts as size 0, so an empty bitmap reports 0x0.
        return img == null ? 0 : img.getWidth();
    }

    public final int getHeight() {
        return img == null ? 0 : img.getHeight();
    }

    public final void checkCordinateInsideImage(Point cord) throws Throwable {
        // Valid coordinates are half-open, from 0 to width-1, so x 10 fails on a width-10 bitmap.
        if (cord.x < 0 || cord.x >= this.getWidth())
            throw new invalidArgumentException(new OrigoString("x:" + cord.x + " not in " + "[0," + this.getWidth() + "["));
        if (cord.y < 0 || cord.y >= this.getHeight())
            throw new invalidArgumentException(new OrigoString("y:" + cord.y + " not in " + "[0," + this.getHeight() + "["));

    }

    public final void checkCordinateInsideImage(int x, int y) throws Throwable {
        if (x < 0 || x >= this.getWidth())
            throw new invalidArgumentException(new OrigoString("x:" + x + " not in " + "[0," + this.getWidth() + "["));
        if (y < 0 || y >= this.getHeight())
            throw new invalidArgumentException(new OrigoString("y:" + y + " not in " + "[0," + this.getHeight() + "["));

    }

    /**
     * Returns a copy of the argb pixels with alpha scaled by the alphaValue factor.
     */
    public final int[] getAlphaData(int alphaValue) {
        // A fresh array is always allocated, so the caller can change it without touching the
        // bitmap.
        int[] tempImageData = new int[img.getHeight() * img.getWidth()];

        final int dataLength = tempImageData.length;
        // The pixels are read from the buffer when present, so pending edits are included.
        if (imageData == null)
            img.getRGB(tempImageData, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        else
            System.arraycopy(imageData, 0, tempImageData, 0, dataLength);

        // The factor runs 1..256 for alphaValue 0..255, so 255 keeps alpha exactly: (p>>>8)*256
        // puts the old alpha back in the top byte.
        alphaValue = alphaValue + 1;
        for (int i = 0; i < dataLength; i++) {
            // Shifting right by 8 moves alpha to bits 16-23. Multiplying by the factor and keeping
            // bits 24-31 gives roughly alpha*factor/256; for example, alpha 255 with alphaValue
            // 127 gives about 127. The low 24 color bits are restored unchanged.
            tempImageData[i] = ((((tempImageData[i] >>> 8) * alphaValue) & ~0xffffff) | (tempImageData[i] & 0xffffff));
        }

        return tempImageData;
    }
}
