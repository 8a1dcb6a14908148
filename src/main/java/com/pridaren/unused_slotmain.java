/*
 * Declares an empty package-private class with no members.
 */
package com.pridaren;

class unused_slotmain{
}
