/*
 * Names the best poker hand among five rows, each holding suit at [1] and rank 1 to 13 at [2].
 * pokerPatterns stores the hand in a field and tries the checks from strongest to weakest, so the
 * first match wins and a weaker check need not rule out stronger hands. Most checks count matching
 * ranks by comparing each card with every card, itself included. The straight checks rank an ace
 * only as 14.
 */
package com.pridaren;

public class pokerpattern 
{
	int[][] gameCards;
	
	public String pokerPatterns(int[][] gameCards)
	{
		// The checks read this field, so calling one directly requires pokerPatterns to have run
		// first.
		this.gameCards = gameCards;
		
		if(isRoyalFlush())
			return "Royal Flush";
		else if(isStraightFlush())
			return "Straight Flush";
		else if(isFourOfAKind())
			return "Four Kind";
		else if(isFullHouse()) 
			return "Full House";
		else if(isFlush())
			return "Flush";
		else if(isStraight())
			return "Straight";
		else if(isThreeOfAKind())
			return "Three Kind";
		else if(isTwoPair())
			return "Two Pair";
		else if(isPair())
			return "Pair";
		else
			return "Nothing";
	}
	
	
	/**
	 * True when every row has the first row's suit.
	 */
	public boolean isFlush()
	{
		boolean isMatch = true;
		int card = gameCards[0][1];
		
		for(int i = 1; i < gameCards.length;i++)
		{
			if(gameCards[i][1] != card)
			{
				isMatch = false;
				break;
			}
		}
		return isMatch;
	}

	/**
	 * values has room for exactly five ranks. Only ranks above 10 or aces count, so a pair of 10s
	 * gives false and a pair of kings true. Counter 2 means one other card shares the rank, since
	 * each card also matches itself.
	 */
	public boolean isPair()
	{
		int[] values = new int[5];
		int counter = 0;
		
		for(int i = 0; i < gameCards.length;i++)
		{
			values[i] = gameCards[i][2];
		}
		
		for(int x = 0; x < values.length;x++)
		{
			for(int y = 0; y < gameCards.length;y++)
			{
				if(values[x] == gameCards[y][2] && values[x] > 10 || values[x] == gameCards[y][2] && values[x] == 1 ) // value[x] must equal to array index 2
				{																									// and be jack,queen,king (above 10) or ace (1)
					counter++;
				}
				
				if(counter == 2)
				{
					return true;
				}
			}
			counter = 0;
		}
		
		return false;
	}

	
	/**
	 * Because each card matches itself, counter 3 means two others share its rank; four of a kind
	 * also passes, and the order in pokerPatterns handles that.
	 */
	public boolean isThreeOfAKind()
	{
		int[] values = new int[5];
		int counter = 0;
		
		for(int i = 0; i < gameCards.length;i++)
		{
			values[i] = gameCards[i][2];
		}
		
		for(int x = 0; x < values.length;x++)
		{
			for(int y = 0; y < gameCards.length;y++)
			{
				if(values[x] == gameCards[y][2])
				{
					counter++;
				}
				
				if(counter == 3)
				{
					return true;
				}
			}
			counter = 0;
		}
		
		return false;
	}


	
	/**
	 * Aces become 14 and the values are sorted ascending by swapping each one backward; then each
	 * must be one below the next. 10-J-Q-K-A passes, while A-2-3-4-5 becomes 2,3,4,5,14 and fails.
	 */
	public boolean isStraight()
	{
		int[] values = new int[5];

		for(int i = 0; i < gameCards.length;i++)
		{
			values[i] = gameCards[i][2];
			if( values[i] == 1)
				values[i] = 14;
		}
		
		int index = 0;
		for (int i = 1; i < values.length; ++i)
		{
			int pos = i;
			while (pos != index)
			{
				if (values[pos] < values[pos-1])
				{
					int temp = values[ pos ];
					values[pos] = values[pos-1];
					values[pos-1] = temp;
				}
				pos--;
			}
		}
		
		for(int i = 0; i < values.length-1;i++)
		{
			if(values[i] != values[i + 1] - 1)
				return false;
		}
		
		return true;
	}

	
	public boolean isFourOfAKind()
	{
		int[] values = new int[5];
		int counter = 0;
		
		for(int i = 0; i < gameCards.length;i++)
		{
			values[i] = gameCards[i][2];
		}
		
		for(int x = 0; x < values.length;x++)
		{
			for(int y = 0; y < gameCards.length;y++)
			{
				if(values[x] == gameCards[y][2])
				{
					counter++;
				}
				
				if(counter == 4)
				{
					return true;
				}
			}
			counter = 0;
		}
		return false;
	}

	
	public boolean isStraightFlush()
	{
		if(isStraight() && isFlush())
			return true;
		else			
			return false;
	}

	
	/**
	 * Uses the same ace-high sort as isStraight; a straight flush whose lowest value is 10 can
	 * only run from 10 to ace.
	 */
	public boolean isRoyalFlush()
	{
		if(isFlush() && isStraight())
		{
			int[] values = new int[5];

			for(int i = 0; i < gameCards.length;i++)
			{
				values[i] = gameCards[i][2];
				if( values[i] == 1)
					values[i] = 14;
			}
			
			int index = 0;
			for (int i = 1; i < values.length; ++i)
			{
				int pos = i;
				while (pos != index)
				{
					if (values[pos] < values[pos-1])
					{
						int temp = values[ pos ];
						values[pos] = values[pos-1];
						values[pos-1] = temp;
					}
					pos--;
				}
			}
			
			if(values[0] == 10)
				return true;
		}
		
		return false;
	}

	
	/**
	 * sum counts the cards whose rank appears at least twice: two pair gives 4, a full house 5,
	 * three of a kind 3 and one pair 2. Four of a kind would also give 4, so it is excluded first.
	 */
	public boolean isTwoPair()
	{
		int[] values = new int[5];
		int counter = 0;
		int sum =0;
		
		if(!isFourOfAKind())
		{
			for(int i = 0; i < gameCards.length;i++)
			{
				values[i] = gameCards[i][2];
			}
			
			for(int x = 0; x < values.length;x++)
			{
				for(int y = 0; y < gameCards.length;y++)
				{
					if(values[x] == gameCards[y][2])
					{
						counter++;
					}
				}
				
				if(counter > 1)
				{
					sum++;
				}
				
				counter = 0;
			}
						
			if(sum == 4)
			{
				return true;
			}
		}
		
		return false;
	}


	
	/**
	 * sum 5 means every card shares its rank with another; once four of a kind is excluded, only
	 * three plus two remains.
	 */
	public boolean isFullHouse()
	{
		int[] values = new int[5];
		int counter = 0;
		int sum =0;
		
		if(!isFourOfAKind())
		{
			for(int i = 0; i < gameCards.length;i++)
			{
				values[i] = gameCards[i][2];
			}
			
			for(int x = 0; x < values.length;x++)
			{
				for(int y = 0; y < gameCards.length;y++)
				{
					if(values[x] == gameCards[y][2])
					{
						counter++;
					}
				}
				
				if(counter > 1)
				{
					sum++;
				}
				
				counter = 0;
			}
						
			if(sum == 5)
			{
				return true;
			}
		}
		
		return false;
	}

}
