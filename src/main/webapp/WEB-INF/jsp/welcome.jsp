<html>
<body>
	<h1>Wiki</h1>
	<p><a href="helloWorld.htm">Hello World</a></p>
	<p><a href="wiki/home.htm">Home page</a></p>
</body>
</html>
