/*
 * Holds fixed descriptive text for a set of pictures as four parallel string arrays, all looked up
 * by the same zero-based position. A caller passes one position to each getter to gather a
 * picture's title, place, date and holding gallery. Nothing here changes after construction, and
 * no getter checks its index. Entry i of every array describes the same picture, so adding,
 * removing or reordering entries has to be done at the same index in all four arrays.
 */
package com.evtatix.thegallerymonetlite;

/**
 * Each instance builds its own copies of the four arrays when it is created, and no method writes
 * to them afterwards. Creating one instance and reusing it for every lookup is enough.
 */
public class TGPictureInfo {
	
	/**
	 * Titles by position, 67 entries with indices 0 to 66; the //20-style markers give the index
	 * of the entry that follows them. Every title ends with a trailing space, and some contain a
	 * double space after a comma, so any code that compares or trims titles has to allow for this.
	 */
	private String[] pictureNameList = {
			"On the beach at Trouville ",
			"View of Rouen ",
			"Antibes seen from La Salis ",
			"On the cliffs of Pourville,  beautiful weather ",
			"Outside the train station Saint-Lazare,  The Signal ",
			"Bathers at La Grenoulière ",
			"Gare Saint Lazare in Paris ",
			"Gare Saint Lazare in Paris,  arrival of a train ",
			"Barks of Etretat (Three fishing boats) ",
			"Trees in Winter, View of Bennecourt ",
			"Flowering apple trees ",
			"Flowering Garden at Sainte-Address ",
			"Boulevard des Capucines ",
			"Boulevard des Capucines in Paris ",
			"Bridge at Argenteuil ",
			"Camille on the beach at Trouville ",
			"Camille in the garden of the house in Argenteuil ",
			"Camille in the Garden with Jean and his nanny ",
			"Camille in Japanese dress ",
			"Camille Monet on the beach at Trouville ",
			
			//20
			"Camille Monet and son Jean on the hill ",
			"Canal Grande ",
			"Charing Cross Bridge ",
			"Lady with a Parasol,  Study ",
			"The Old Fort at Antibes ",
			"The lounge around in the middle section ",
			"The hotel Des Roches Noires in Trouville ",
			"The dinner [1] ",
			"The dinner [2] ",
			"The Poppy Field (The barn) ",
			
			//30
			"The Parliament in London ",
			"The Parliament building in winter ",
			"The peach glass ",
			"The valley of Sasso,  Bordighera ",
			"The Seine basin at Argenteuil ",
			"The stream of Robec ",
			"The Gare Saint-Lazare,  exterior view ",
			"The Ice Blast ",
			"The boulder ",
			"The river ",
			
			//40
			"The Garden of the Infanta ",
			"The beach at Saine address ",
			"The beach at Sainte-Adresse ",
			"The path to the Rose Arches at Giverny [1] ",
			"The path to the Rose Arches at Giverny [2] ",
			"The Bank ",
			"The Railway Bridge at Argenteuil ",
			"The Magpie ",
			"The Europe Bridge railway station Saint Lazare in Paris ",
			"The rocky cliffs at Etretat ",
			
			//50
			"The rocky cliffs at Etretat (La Manne Porte) [1] ",
			"The Houses of Parliament, Sunlight in the Fog ",
			"The Japanese Bridge [2] ",
			"Rouen Cathedral [1] ",
			"Rouen Cathedral [2] ",
			"The Road Bridge,  Argenteuil ",
			"The terrace on the sea shore,  Sainte-Adresse ",
			"Woman with a Parasol,  Study ",
			"Women in the Garden ",
			"Madame Monet and Child ",
			
			//60
			"Poppies ",
			"Regatta at Argenteuil ",
			"Water Lily Pond [1] ",
			"Water Lily Pond [6] ",
			"Still Life with Anemones ",
			"Road to Vétheuil in winter ",
			"Tulips from Holland "
		
	};
	
	/**
	 * Places by position, where index 66 ("Holland") matches the title at index 66. This array has
	 * 150 entries, indices 0 to 149, while the other three stop at 66. Positions 67 to 149 can
	 * therefore be read here but not through the other getters.
	 */
	private String[] locationList = {
			"Trouville",
			"Rouen",
			"Antibes",
			"Pourville",
			"Paris",
			"Bougival",
			"Paris",
			"Paris",
			"Etretat",
			"Bennecourt",
			
			//10
			"Vétheuil",
			"Sainte-Adresse",
			"Paris",
			"Paris",
			"Argenteuil",
			"Trouville",
			"Argenteuil",
			"Argenteuil",
			"Argenteuil",
			"Trouville",
			
			//20
			"Argenteuil",
			"Venice",
			"London",
			"Giverny",
			"Antibes",
			"Chailly-en-Bière",
			"Trouville",
			"Etretat",
			"Argenteuil",
			"Giverny",
			
			//30
			"London",
			"London",
			"Sainte-Adresse",
			"Bordighera",
			"Argenteuil",
			"Rouen",
			"Paris",
			"Vétheuil",
			"Fresselines",
			"Bennecourt",	
			
			//40
			"Paris",
			"Sainte-Adresse",
			"Sainte-Adresse",
			"Giverny",
			"Giverny",
			"Argenteuil",
			"Argenteuil",
			"Etretat",
			"Paris",
			"Etretat",
			
			//50
			"Etretat",
			"London",
			"Giverny",
			"Rouen",
			"Rouen",
			"Argenteuil",
			"Sainte-Adresse",
			"Giverny",
			"Ville-d'Avray",
			"Argenteuil",
			
			//60
			"Argenteuil",
			"Argenteuil",
			"Giverny",
			"Giverny",
			"Giverny",
			"Vétheuil",
			"Holland",
			"Arles",
			"Arles",
			"Arles",
			
			//70
			"Saint-Remys",
			"Arles",
			"Arles",
			"Antwerp",
			"Arles",
			"Paris",
			"The Hague",
			"Arles",
			"Arles",
			"Paris",
			
			//80
			"Arles",
			"Arles",
			"Saint-Remy",
			"Arles",
			"Arles",
			"Arles",
			"Arles",
			"Arles",
			"Saint-Remy",
			"Auvers-sur-Oise",
			
			//90
			"Auvers-sur-Oise",
			"Nuenen",
			"The Hague",
			"Saint-Remy",
			"Arles",
			"Saint-Remy",
			"Arles",
			"Saint-Remy",
			"Scheveningen",
			"Nuenen",
			
			//100
			"Saint-Remy",
			"Auvers-sur-Oise",
			"Arles",
			"Arles",
			"Saint-Remy",
			"Paris",
			"Auvers-sur-Oise",
			"Etten",
			"Arles",
			"Arles",
			
			//110
			"Nuenen",
			"Arles",
			"Saint-Remy",
			"Arles",
			"Saint-Remy",
			"Nuenen",
			"Saint-Remy",
			"Paris",
			"Nuenen",
			"Paris",
			
			//120
			"Arles",
			"Arles",
			"Arles",
			"Paris",
			"Paris",
			"Paris",
			"Nuenen",
			"Paris",
			"Paris",
			"Arles",
			
			//130
			"Auvers-sur-Oise",
			"Paris",
			"Paris",
			"Nuenen",
			"Paris",
			"Paris",
			"Paris",
			"Saint-Remy",
			"Paris",
			"Arles",
			
			//140
			"Saint-Remy",
			"Saint-Remy",
			"Paris",
			"Arles",
			"Paris",
			"Saint-Remy",
			"Paris",
			"Arles",
			"Saint-Remy",
			"Nuenen"
	
	};
	
	/**
	 * Dates are free text rather than numbers: single years ("1870"), ranges ("1865-66",
	 * "1879-1880") and approximate forms ("about 1872", "c.1885"). Some entries begin with a
	 * space, for example index 58. Code that sorts or parses these has to handle every one of
	 * these forms, not just four-digit years.
	 */
	private String[] dateList = {
			"1870",
			"1872",
			"1888",
			"1882",
			"1877",
			"1869",
			"1877",
			"1877",
			"1885",
			"1887",
			
			//10
			"1879",
			"1866",
			"1873",
			"1873",
			"1874",
			"1870",
			"1876",
			"1873",
			"1876",
			"1870",
			
			//20
			"1875",
			"1908",
			"1903",
			"1886",
			"1888",
			"1865-66",
			"1870",
			"1868",
			"1873",
			"1885",
			
			//30
			"1904",
			"1903",
			"1886",
			"1884",
			"1874",
			"1872",
			"1877",
			"1879-1880",
			"1889"	,
			"1868",
			
			//40
			"1867",
			"1867",
			"1867",
			"1920-22",
			"1920-22",
			"1873",
			"1874",
			"1869",
			"1877",
			"1885",
			
			//50
			"1886",
			"1904",
			"1919",
			"1893",
			"1893",
			"1874",
			"1867",
			"1886",
			" 1866-1867",
			"1875",
			
			//60
			"1873",
			" about 1872",
			"1900",
			"1899",
			" c.1885",
			"1879",
			"1872"
	
	};
	
	/**
	 * Holding gallery or collection by position, 67 entries aligned with the titles. Spelling and
	 * punctuation are not uniform: "Paris, Musée d'Orsay" at index 11 differs from "Paris Musée
	 * d'Orsay" elsewhere. Grouping by exact string therefore splits what reads as one gallery into
	 * separate groups.
	 */
	private String[] galleryList = {
			"London National Gallery",
			"private collection",
			"private collection",
			"private collection",
			"Hanover Lower Saxony State Museum",
			"London National Gallery",
			"Chicago (Illinois) Art Institute",
			"Cambridge (Mass.) Fogg Art Museum",
			"Budapest Magyar Múzeum Szépmüvészeti",
			"private collection",
			
			//10
			"Budapest Magyar Múzeum Szépmüvészeti",
			"Paris, Musée d'Orsay",
			"Kansas City (Missouri) Nelson-Atkins Museum of Art",
			"Moscow State Pushkin Museum of Fine Arts",
			"Paris Musée d'Orsay",
			"private collection",
			"Collection The Honorable & Mrs. Walter H. Annenberg",
			"private collection",
			"Boston (Massachusetts) Museum of Fine Arts",
			"private collection",
			
			//20
			"Washington (DC) National Gallery of Art",
			"private collection",
			"Saint Louis (Missouri) Art Museum",
			"Paris Musée d'Orsay",
			"Boston (Massachusetts) Museum of Fine Arts",
			"Paris private collection",
			"Paris Musée d'Orsay",
			"Frankfurt aM Städel Art Institute",
			"Paris Musée d'Orsay",
			"St. Petersburg Hermitage",
			
			//30
			"Paris Musée d'Orsay",
			"Washington (DC) National Gallery of Art (Chester Dale Collection New York)",
			"Dresden Staatliche Kunstsammlungen",
			"private collection",
			"Providence (Rhode Iceland) Museum of Art Rhode Iceland School of Design",
			"Paris Musée d'Orsay",
			"private collection",
			"Lisbon CS Gulbenkian Collection",
			"Collection of Her Majesty the Queen Mother Elizabeth",
			"Chicago (Illinois) Art Institute",
			
			//40
			"Oberlin Allen Memorial Art Museum Oberlin College",
			"New York Metropolitan Museum of Art",
			"Chicago (Illinois) Art Institute (Memorial Collection of Mr. & Mrs. Lewis L. Coburn)",
			"Paris Musée Marmottan",
			"Paris Musée Marmottan",
			"Collection The Honorable & Mrs. Walter H. Annenberg",
			"Paris Musée de Louvre",
			"private collection",
			"Paris Musée Marmottan",
			"Williamstown (Massachusetts) Sterling and Francine Clark Art Institute",
			
			//50
			"New York, Metropolitan Museum of Art",
			"private collection",
			"Paris Musée Marmottan",
			"Paris Musée d'Orsay",
			"Paris Musée d'Orsay",
			"Washigton (DC) National Gallery of Art",
			"New York Metropolitan Museum of Art",
			"Paris Musée d'Orsay",
			"Paris Musée d'Orsay",
			"Boston (Massachusetts) collection of Mrs. Edwin S. Webster",
			
			//60
			"Paris Musée d'Orsay",
			"Paris Musée d'Orsay",
			"Chicago (Illinois) Metropolitan Museum of Art",
			"private collection",
			"Paris private collection",
			"Gothenburg Konstmuseum",
			"Paris Musée d'Orsay"
	
	};

	/**
	 * Returns the title at the given position with its trailing space kept. Valid positions are 0
	 * to 66; any other value, including a negative one, throws ArrayIndexOutOfBoundsException.
	 */
	public String getName(int position) {
		return pictureNameList[position];
	}
	/**
	 * Returns the place at the given position. This getter accepts positions 0 to 149 because its
	 * array is longer than the others. For example, position 100 returns "Saint-Remy", but
	 * getName(100) throws, so callers should bound positions by the title count.
	 */
	public String getLocation(int position) {
		return locationList[position];
	}
	/**
	 * Returns the date text at the given position exactly as stored, including any leading space.
	 * Valid positions are 0 to 66, and an out-of-range position throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getDate(int position) {
		return dateList[position];
	}
	/**
	 * Returns the gallery text at the given position; it is never null for positions 0 to 66. Any
	 * other position throws ArrayIndexOutOfBoundsException, the same as getName and getDate.
	 */
	public String getGallery(int position) {
		return galleryList[position];
	}

}
