/*
 * Converts between Java values and Origo runtime types: numbers and chars become OrigoString,
 * OrigoString text becomes a double, Java string arrays become OrigoArrayOrigoString, and Java
 * exceptions become the matching generated Origo exception. All members are static and stateless,
 * so they can be called in any order.
 */
package com.sollador.origoNative;

import com.sollador.origoGenerated.OrigoArrayOrigoString;
import com.sollador.origoGenerated.exception;
import com.sollador.origoGenerated.indexOutOfBoundsException;
import com.sollador.origoGenerated.invalidArgumentException;
import com.sollador.origoGenerated.invalidRangeException;
import com.sollador.origoGenerated.mathException;
import com.sollador.origoGenerated.nullPointerException;
import com.sollador.origoGenerated.runtimeException;
import com.sollador.origoGenerated.throwable;

/**
* This class contains miscellaneous conversion helpers.
*/

public class MiscHelper
{

	/**
	 * Only the plain space and the backquote count as space, so tab and newline return false.
	 */
	public	static final boolean isSpace(char c)
	{
		if (c==' ' || c=='`') return true;
		return false;
	}
	public static final OrigoString toOrigoString(byte i)
	{
		return new OrigoString(""+i);
	
	}
	public static final OrigoString toOrigoString(char c)
	{
		OrigoString s=new OrigoString(1);
		s.add(c);
		return s;
	}
	
	public static final double stringToDouble(OrigoString s) throws Throwable{
		try{
			// Any failure here, such as null or malformed text, becomes a mathException and the
			// original message is dropped.
			return Double.parseDouble(s.toString());
			
		}catch(Throwable e){
			throw new mathException();
		}
	}
	public static final OrigoString doubleToString(double d){
		String s =Double.toString(d);
		// Only a trailing ".0" is removed, so 2.0 gives "2", while 2.5 and 1.0E10 stay as
		// Double.toString wrote them.
		if (s.endsWith(".0"))
			s=s.substring(0,s.length()-2);
			
		return new OrigoString(s);
	}
	public static final int rol(int i1,int i2){
		// A count outside -31..31 gives 0; otherwise this is a plain left shift, so rol(1,3) is 8
		// and rol(1,40) is 0.
		if (i2 <-31 || i2 > 31)
			return 0;
		return i1<<i2;
		}
	public static final int ror(int i1,int i2){
		if (i2 <-31 || i2 > 31)
			return 0;
		// This is an arithmetic shift, so the sign is kept: ror(-16,2) is -4.
		return i1>>i2;
		}
	public static final OrigoArrayOrigoString toOrigoArray(String[] strings)
	{
		OrigoString[] oStrings= new OrigoString[strings.length];
		for (int i=0;i<strings.length;i++)
		{
			oStrings[i]= new OrigoString(strings[i]);
		}
		return new OrigoArrayOrigoString(oStrings);
	}
	
	public static final throwable toOrigoException(Throwable e) throws Throwable{
		if (e instanceof throwable)
			return (throwable) e;
		final String eMsg=e.getMessage();
		OrigoString s= eMsg == null ? new OrigoString(): new OrigoString(eMsg);
		// The order of checks matters. NumberFormatException is an IllegalArgumentException, and
		// the index exceptions are RuntimeExceptions. If the general checks came first, these
		// would map to invalidArgumentException or runtimeException.
		if (e instanceof NullPointerException) 
			return new nullPointerException(s);

		else if (e instanceof ArithmeticException || e instanceof NumberFormatException) 
			return new mathException(s);

		else if (e instanceof NegativeArraySizeException) 
			return new invalidRangeException(s); //Range or size must non-negative
			
		else if (e instanceof ArrayIndexOutOfBoundsException || 
				e instanceof IndexOutOfBoundsException || 
				e instanceof StringIndexOutOfBoundsException) 
			return new indexOutOfBoundsException(s);
			
		else if (e instanceof IllegalArgumentException) 
			return new invalidArgumentException(s);
			
		else if (e instanceof RuntimeException) 
			return new runtimeException(s);
			
		else if (e instanceof Exception) 
			return new exception(s);
		else return new throwable(s);
	}
}
