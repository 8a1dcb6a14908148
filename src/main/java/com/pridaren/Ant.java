/*
 * Moves an ant one pixel per call while state is 1, rightward when direction is 1 and leftward
 * otherwise, and respawns it at a random edge and height once it passes an edge.
 */
package com.pridaren;

class Ant {
	int x = -10;
	int y = 100;
	int direction;
	int picnum;
	int temp;
	int state;
	myview mv;
	Ant(myview inmv)
	{
		mv = inmv;
	}
	public void move()
	{
		if (state == 1)
		{
			if (direction == 1) 
			{
				x++;
				if (x > 480)
				{
					temp = (int) (Math.random()*2);
					if (temp == 0)
					{
						direction = 1;
						x=-10;
					}
					else
					{
						direction = 0;
						x= 480;
					}
					// (int)(Math.random()*190) gives 0 to 189, so y lands between 55 and 244.
					temp = (int)(Math.random()*190);
					y = temp + 55;
				}
			}
			else
			{
				x--;
				if (x < -10)
				{
					temp = (int) (Math.random()*2);
					if (temp == 0)
					{
						direction = 1;
						x=-10;
					}
					else
					{
						direction = 0;
						x= 480;
					}
					temp = (int)(Math.random()*190);
					y = temp + 55;
				}
			}
		}
	}

}
