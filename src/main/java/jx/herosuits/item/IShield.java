/*
 * Declares no methods, so implementing it only marks a class with this type.
 */
package jx.herosuits.item;

public interface IShield
{

}
