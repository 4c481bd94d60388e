/**
	Prompt the user for his/her name and then display an appropriate message.
 */
class HelloWorld3
{
	public static void main(String[] args)
	{
		// At most 120 bytes are taken by one read; a longer name is cut there.
		byte[] buffer = new byte[120];
		String message;
		int count = -1;

		System.out.print("Please Enter Your Name: ");

		try {
			count = System.in.read(buffer);
		} catch (Exception e) {System.out.println("\nError: " + e.toString());}

		message = "Hello ";
		// count stays -1 when read throws or input ends, so only "Hello " prints.
		if (count > -1)
			message += new String(buffer,0,count);
		System.out.print(message);

		System.out.print("Enter return to exit: ");
		try {
			System.in.read(buffer);
		} catch (Exception e) {System.out.println("Error: " + e.toString());}
	}
}
