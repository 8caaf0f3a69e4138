/*
 * A mutable rectangle stored as a Point for its top-left corner and a Size. Constructors and copy
 * make fresh Point and Size objects. getPosition, getSize, setPositionTo and setSizeTo pass the
 * live objects, so those may be shared with callers. right and bottom give exclusive edges for
 * bounds checks, and equals and hashCode compare by value.
 */
package com.sollador.origoNative;

/**
* This class defines a Rectangle by its position and size.
*/
public final class Rectangle {


	private	Size size;		/* contains size of the Rectangle */
	private	Point point;	/* contains position of the Rectangle relative topleft corner of window */

/**
*  The default constructor for the Rectangle object.  Initializes an empty Rectangle at the origin.
*/

        public Rectangle() {
            size = new Size(0, 0);
            point = new Point(0, 0);
        }

        public Rectangle(int x, int y, int width, int height) {
            point = new Point(x,y);
            size = new Size(width,height);
        }

/**
* 	The constructor for the Rectangle object.  Initializes the Rectangle with copies of position and size.
*
*	@param point sets new Rectangle position
* 	@param size		sets new Rectangle size
*/
	
        public Rectangle(Point point, Size size) {
            // Copies are taken, so later changes to the caller's point or size do not move this
            // rectangle.
            this.size = new Size(size);
            this.point = new Point(point);
        }
/**
*  The new constructor for the Rectangle object.  Initializes the Rectangle based on other Rectangle
*
*  @param original orignal Rectangle to get prperties from returned copy will contain new instances on size point.
*/
	
    
        public Rectangle(Rectangle original) {
            this.size = new Size(original.size);
            this.point = new Point(original.point);
        }



/**
* Used to copy rectangle to new rectangle.
* 
*/

        public final Rectangle copy() {
            return new Rectangle(new Point(point), new Size(size));
        }

/**
* @return the Point Object that contains the current (x,y) position of the Rectangle.
*/
        public final Point getPosition() {
            // Returns the live Point, so changing it moves this rectangle.
            return point;
        }
/**
* @return the Size Object that contains the current dimension of the Rectangle.
*/
        public final Size getSize() {
            return size;
        }

/**
* @return a int representing start point in x-axis
*/
        public final int getX() {
            return point.getX();
        }
/**
* @return a int representing start point in y-axis
*/
        public final int getY() {
            return point.getY();
        }
/**
* @return a int representing rectangle width
*/
        public final int getWidth() {
            return size.width;
        }
/**
* @return a int representing rectangle height
*/
        public final int getHeight() {
            return size.height;
        }



/**
*	Sets new Rectangle position.
*
*	@param point new Rectangle position
*/
        public final void setPositionTo(Point point) {
            // The reference is stored without copying; if the point is shared, setXTo and setYTo
            // change it for every holder.
            this.point = point;
        }
/**
*   Sets new Rectangle size.
*
*   @param rectSize new Rectangle size
*/	
        public final void setSizeTo(Size rectSize) {
            this.size = rectSize;
        }

/**
*   Sets new x position.
*
*   @param x new x position.
*/	
        public final void setXTo(int x) {
            point.setX(x);
        }
/**
*   Sets new y position.
*
*   @param y new y position.
*/	
        public final void setYTo(int y) {
            point.setY(y);
        }
/**
*   Sets Rectangle width.
*
*   @param width new Rectangle width
*/	
        public final void setWidthTo(int width) {
            this.size.setWidth(width);
        }
/**
*   Sets Rectangle height.
*
*   @param height new Rectangle height
*/	

        public final void setHeightTo(int height) {
            size.setHeight(height);
        }

        public final void setRightTo(int right) {
            // The left edge stays fixed and the width is adjusted: x 10 with right 30 gives width
            // 20.
            size.setWidth(right - point.getX());
        }

        public final void setBottomTo(int bottom) {
            // The top edge stays fixed and the height is adjusted the same way.
            size.setHeight(bottom - point.getY());
        }

        public final boolean equals(Object that) {
            if (that == null)
                return false;

            if (!(that instanceof Rectangle))
                return false;

            // Two rectangles are equal when their points and sizes are equal by their own equals,
            // not by identity.
            return (this.point.equals(((Rectangle) that).point) &&
                    this.size.equals(((Rectangle) that).size));

        }
/**
* Hash code of the rectangle.  Notice, this uses the size and point's values to calculate the hashCode
* @see Point
* @see Size
*/
        public final int hashCode() {
            // Combines the size and point hashes, so rectangles that are equal by value hash
            // alike.
            return size.hashCode() + (point.hashCode() * 51);
        }

// For internal use only
        public final int top() {
            return point.y;
        }

        public final int left() {
            return point.x;
        }

        public final int right() {
            // This is an exclusive edge: x 2 with width 3 gives 5, the first column outside.
            return point.x + size.width;
        }

// For internal use only
        public final int bottom() {
            return point.y + size.height;
        }
}
