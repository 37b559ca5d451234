package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Represents the resources within a zip file as class path entry.
 */
public final class ZipFileEntry extends ClassPathEntry
{
	public ZipInputStream zip;
	
	public ZipFileEntry(File file)
	{
		// Only an existing directory is rejected. A missing file passes here and fails below with
		// an Error.
		if(file.exists() && file.isDirectory())
			throw new Error("This file represents no existing ZIP-File.");
		
		// Also sets the inherited zip; this class's own zip field hides it and is a separate
		// stream.
		super.zip = openZip(file);
		
		try
		{
			final FileInputStream stream = new FileInputStream(file);
			final BufferedInputStream buffer = new BufferedInputStream(stream);
			this.zip = new ZipInputStream(buffer);
		}
		catch (FileNotFoundException e)
		{
		  e.printStackTrace();
			throw new Error("Cant open this File.");
		}
	}
	
	// read entries from the zip and add all resources to the specified path
	@Override
	public final void readEntries(PathNode node)
	{
		// Reads until getNextEntry returns null, then closes the stream. An IOException ends
		// reading and closes the stream too, keeping entries already resolved.
		while(true)
		{
			ZipEntry entry;
			try
			{
				entry = zip.getNextEntry();
				if (entry == null)
					zip.close();
			}
			catch (IOException e)
			{
			  e.printStackTrace();
				try
				{
					zip.close();
				}
				catch (IOException closing)
				{
				  closing.printStackTrace();
				}
				return;
			}

			if (entry == null)
				return;

			String name = entry.toString();
			// '/' becomes '|' to match resource paths, and directories end with '|', e.g. "a/b/"
			// becomes "a|b|".
			name = name.replace("/", "|");
			
			// to ensure that this is a collection
			if (entry.isDirectory() && !name.endsWith("|"))
				name += "|";
			
			node.resolve(name);
		}
	}
}
