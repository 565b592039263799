#!/bin/sh -e
# Does the Android Gradle plugin's work, then the tests.
npm ci
mvn -q dependency:copy-dependencies
cap=../node_modules/@capacitor/android/capacitor/src/main
cd target
pkgs=com.getcapacitor.android
for aar in dependency/*.aar; do
  d=${aar%.aar}
  unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d classes
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' dependency/*/res/values/values.xml
mkdir -p assets gen
cp -r ../src/main/assets/. $cap/assets/. assets
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $cap/res \
  $(printf ' -S %s' dependency/*/res) -A assets --extra-packages $pkgs -I dependency/android-all-*.jar -J gen -F app.ap_
rm gen/ch/lorretia/correctionvols/R.java
javac -d classes -cp 'classes:dependency/*' $(find gen $cap/java -name '*.java')
cd ..
mvn -q test
