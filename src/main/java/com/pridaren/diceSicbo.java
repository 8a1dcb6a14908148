/*
 * Holds one six-sided die whose value is drawn uniformly from 1 to 6 on creation and on each
 * rollDie.
 */
package com.pridaren;

public class diceSicbo {
	
	private int value;
	
	public diceSicbo(){
		
		rollDie();
	}

	public void rollDie(){
		
		value = (int)(Math.random() * 6) + 1;
	}
	
	
	
	public int getValue() {
		return value;
	}

	public String toString(){
		
		return "" + value;
	}
}
