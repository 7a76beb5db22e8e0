<jsp:forward page="welcome.htm" />
