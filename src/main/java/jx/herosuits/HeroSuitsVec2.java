/*
 * Holds a 2D point as doubles, plus int copies truncated toward zero once at construction.
 */
package jx.herosuits;

public class HeroSuitsVec2 
{
    public double x, y;
    public int intX, intY;
    
    public HeroSuitsVec2(double x, double y) {
        this.x = x;
        this.y = y;
        
        this.intX = (int) x;
        this.intY = (int) y;           
    }
}
