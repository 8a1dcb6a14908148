/*
 * A plain holder for one tappable rectangle: its position and size, RGB colour, and a label with
 * its own position. The label is either an index into the shared labels array or a number.
 */
package com.pridaren;

class TouchableRect {
	int x;
    int y; 
    int lx;
    int ly;
    int width;
    int height;
    int category;
    int r, g, b;
    
    int lblIndex;
    static String[] labels = {"0", "00", "1st 12", "2nd 12","3rd 12", "1-18", "Even", "Red", "Black", "Odd", "19-36" }; 
    
    /**
     * Stays -1 until setlabelNumeric is called; setlabelIndex does not change it.
     */
    int lblNum = -1;
    int index;
    
    boolean isDrawable = false;
    
    void setdimension(int X, int Y, int W, int H){
    	x= X;
    	y = Y;
    	width = W;
    	height = H;
    }
    
    void setcolor(int R, int G, int B){
    	r = R;
    	g = G;
    	b = B;
    }
    
    void setlabelIndex(int labelIndex, int posX, int posY){
    	lblIndex = labelIndex;
    	lx = posX;
    	ly = posY;
    }
    
    void setlabelNumeric(int labelNumber, int posX, int posY){
    	lblNum = labelNumber;
    	lx = posX;
    	ly = posY;
    }
}
