<html>
<body>
	<h1>${message}</h1>
</body>
</html>
