set -e
mvn -q test-compile
# R.java's ids, kept by the compiled resources
awk '/class/{t=$5}/0x7f/{sub(";","");print "com.sytenia.development102316:"t"/"$4" = "$6}' src/main/java/com/sytenia/development102316/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | jar x)
mvn -q test
